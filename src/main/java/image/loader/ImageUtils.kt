/*
 * Small helpers for the image loader: bitmap config constants, size-to-pixel conversion, quiet
 * closing, a per-view request manager, URI asset checks and MIME type lookup from a path.
 */
package image.loader

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import com.peldevex.cc.R
import bag.mapping.ExtensionSet
import image.request.RequestManager
import image.size.Size2
import java.io.Closeable


@JvmField
val allowedConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)


/**
 * Pixel sizes return their own value. Any other size maps by scale: 1 becomes Int.MIN_VALUE, 2
 * becomes Int.MAX_VALUE, and other scales throw.
 */
fun Size2.toScale(scale: Int): Int = when (this) {
    is Size2.Pixels -> px
    else -> when (scale) {
        // 0 stands for a missing scale
        0 -> throw NullPointerException()
        1 -> Integer.MIN_VALUE
        2 -> Integer.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}


/**
 * Runtime exceptions from close are rethrown; only checked exceptions, such as IOException, are
 * swallowed.
 */
public inline fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (e: Exception) {
    }
}


fun View.getRequestManager(): RequestManager {
    // The tag is checked once without locking and again inside the view's lock, so concurrent
    // callers share one manager. A new manager is registered for attach-state changes and stored
    // in the view tag.
    return getTag(R.id.coil_request_manager) as? RequestManager?: synchronized(this) {
        getTag(R.id.coil_request_manager) as? RequestManager ?: RequestManager(this).apply {
            addOnAttachStateChangeListener(this)
            setTag(R.id.coil_request_manager, this)
        }
    }
}

fun Uri.getFirstPathSegment(): String? {
    val pathSegments = pathSegments
    return if (pathSegments.isEmpty()) null else pathSegments[0]
}

// ASSET: file:///android_asset/sample.jpeg
val Uri.isAndroidAsset: Boolean
    get() = scheme == ContentResolver.SCHEME_FILE && getFirstPathSegment() == "android_asset"

@JvmField
val mimeTypes = ExtensionSet(ArrayList<String>(20).toTypedArray())


fun MimeTypeMap.getMimeType(file: String?): String? {
    if (file.isNullOrBlank())
        return null
    // Strip the fragment and query parameters.
    val path = file.substringBefore('#').substringBefore('?')
    // Example: "a/b/photo.jpg?x=1#top" strips to "a/b/photo.jpg" and yields the extension "jpg". A
    // name with no dot yields an empty extension.
    val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")
    return getMimeTypeFromExtension(extension)
}


@JvmField
val hardwareConfig = Bitmap.Config.HARDWARE
