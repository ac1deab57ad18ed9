/*
 * Routes many unrelated callback interfaces through one object: each branch casts target to the
 * class it needs, and kind picks the branch in the multi-case methods. onActivityResult,
 * attachCompleter, then and onComplete switch on kind. The other overrides ignore kind and always
 * use target the same way. Every branch casts target with as, so a kind paired with a target of
 * the wrong class throws ClassCastException only when the callback fires. The object keeps no
 * state of its own beyond the two constructor values; every effect lands on target or on objects
 * reached through it.
 */
package app.callbacks

import android.app.Activity
import android.content.ClipData
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.CameraControl
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.lifecycleScope
import app.capture.ConfirmImageCoroutine
import app.core.AppHelpers
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peldevex.cc.dashboard.ui.CcSplashActivity
import com.peldevex.common.modules.bags.ui.OtherSample
import com.peldevex.common.modules.bags.ui.ScanSampleActivity
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.callbacks.e0_2
import app.callbacks.g1_2
import app.callbacks.p1_2
import app.callbacks.p_2
import app.callbacks.u0_2

/**
 * Kinds in use are 17, 18 and 20 in onActivityResult; 10, 8, 5, 4, 2, 1 and 0 in attachCompleter;
 * 14 in then; and 16 in onComplete. Each of these methods also has a catch-all branch, so an
 * unlisted kind never goes undispatched but falls to that method's default cast.
 */
class CallbackDispatcher2(
    val target: Any?,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>, u0_2.a_2,
    ImageAnalysis.Analyzer, androidx.camera.core.h_2.j_2.b_2, Function<Any?, Any?>,
    InputConnectionCompat.OnCommitContentListener, j7.a_2.a_3,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, ActivityResultCallback<ActivityResult> {


    override fun onActivityResult(o1: ActivityResult) {
        when (kind) {
            17 -> { // CcSplashActivity
                val activity = target as CcSplashActivity
                val result = o1 as Map<String?, Boolean>

                // Keeps only entries whose value is false, so an empty map, or one where every
                // grant is true, leads to navigateNext; for example {a=true, b=false} leaves one
                // denied entry and takes the else path.
                val deniedPermissions = result
                    .filter { !it.value }

                if (deniedPermissions.isEmpty()) {
                    activity.navigateNext()
                } else {
                    // The settings dialog appears only while settingsRequested is false, so a
                    // denial after the flag is set does nothing here.
                    if (!activity.settingsRequested) {
                        activity.showSettingsDialog()
                    }
                }
            }
            18 ->{
                val activity = target as ScanSampleActivity
                val result = o1 as ActivityResult

                // A non-OK result skips the extra and goes straight to showOtherSampleSheet; an OK
                // result with no data, or with no OTHER_SAMPLE extra, returns before the sheet is
                // shown.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data ?: return
                    activity.viewModel.otherSample = data
                        .extras
                        ?.getSerializable("OTHER_SAMPLE") as OtherSample?

                    if (activity.viewModel.otherSample == null) {
                        return
                    }
                }
                activity.showOtherSampleSheet()
            }
            20 -> {
                val activity = target as CaptureBagsActivity
                val result = o1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val imageFile = Ref.ObjectRef<File>()
                        // The cast is to non-null File, so an OK result without
                        // CAPTURED_IMAGE_FILE throws instead of launching; the file is wrapped in
                        // a Ref.ObjectRef so the coroutine block receives the same holder.
                        imageFile.element =
                            data.extras?.getSerializable("CAPTURED_IMAGE_FILE") as File

                        // The confirm step runs in the activity's lifecycleScope, so it is
                        // cancelled when that lifecycle is destroyed.
                        activity.lifecycleScope.launch(
                            block = ConfirmImageCoroutine(activity, imageFile)
                        )
                    }
                } else {
                    (activity.getBinding().view as FloatingActionButton).isEnabled = true
                }
            }
            else -> {
                // Every kind other than 17, 18 and 20 lands here and expects a
                // CreateCyveRiaActivity target; a non-OK result does nothing.
                val activity = target as CreateCyveRiaActivity
                val result = o1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        // A missing CAPTURE_QR extra becomes an empty string, while the image
                        // extra is cast to non-null File.
                        val qrCode = it.getStringExtra("CAPTURE_QR") ?: ""
                        val imageFile = it.getSerializableExtra("CAPTURED_IMAGE_FILE") as File
                        val vm = activity.viewModel
                        // Only when AppHelpers.enabled is true is uploading set to true and then
                        // the upload started; otherwise an error message is shown and nothing is
                        // uploaded.
                        if (AppHelpers.enabled) {
                            vm.uploading.value = true

                            vm.uploadCyveRiaImage("Other", qrCode, imageFile)
                        } else {
                            vm.showError("Internet connection is unavailable")
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch stores or uses the completer and returns a string that CallbackToFutureAdapter
     * uses as the future's debug tag.
     */
    override fun attachCompleter(a1: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            10 -> {
                val holder = target as v.l_2.a_2
                holder.b = a1
                return "CaptureCompleteFuture"
            }

            8 -> { // ProcessingImageReader
                val imageReader = target as androidx.camera.core.p_2
                // The completer is stored while holding the lock on a; returning from inside the
                // block still releases that lock.
                synchronized(imageReader.a) {
                    imageReader.k = a1
                    return "ProcessingImageReader-close"
                }
            }
            5 -> {
                val pipeline = target as u.y_2
                synchronized(pipeline.h) {
                    pipeline.k = a1
                    return "CaptureProcessorPipeline-close"
                }
            }
            4 -> {
                val dispatcher = target as t.b_2
                // The completer and the dispatcher go into a d.t_2 built with 6, which runs on
                // dispatcher.d rather than on the caller's thread.
                dispatcher.d.execute(
                    d.t_2(
                        dispatcher,
                        a1, 6
                    )
                )
                return "addCaptureRequestOptions"
            }
            2 -> {
                val holder = target as e0_2.e_2
                holder.a = a1
                return "waitFor3AResult"
            }
            1 -> {
                val holderPreCapture = target as e0_2.a_2

                val session = holderPreCapture.a.h

                // When session.b is false, the future fails at once with
                // OperationCanceledException and no request is sent.
                if (!session.b) {
                    a1.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    // Builds a single capture request that sets the AE precapture trigger to
                    // START, copies session.c into field c, attaches p1_2 wrapping the completer,
                    // and submits it as a one-element list.
                    val builder = w.c0_2.a_2()
                    builder.c = session.c
                    builder.e = true
                    val configBuilder = MutableOptionsBundle.create()
                    configBuilder.insertOption(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                    builder.d(Camera2ImplConfig(OptionsBundle.from(configBuilder)))
                    builder.b(p1_2(a1))

                    session.a.t(listOf(builder.g()))
                }
                // Set to true on both paths, including the one that cancelled the future.
                holderPreCapture.b.b = true
                return "AePreCapture"
            }
            0 -> {
                val control = target as p_2
                // Runs a DispatchRunnable of kind 0 on control.c_3; that branch propagates a
                // future built from control into this completer.
                control.c_3.execute(
                    DispatchRunnable(
                        control,
                        a1,
                        0
                    )
                )
                return "updateSessionConfigAsync"
            }
            else -> {
                // Every kind not listed above, including 3, 6, 7 and 9, reaches this branch and
                // treats target as a w.g0_2.
                val surface = target as w.g0_2
                synchronized(surface.a) {
                    surface.d = a1
                }
                return "DeferrableSurface-termination($surface)"
            }
        }
    }

    /**
     * Tries to register under the origin clx and, if c returns null, again under crash; the
     * dispatchers are installed only when one of the two calls returns non-null.
     */
    override fun f(analyticsConnector: j7.b_2) {
        val proxy = target as n6.a_2

        val logger = g8.w_2.q
        logger.g("AnalyticsConnector now available.")
        val aConnectorCompat: k6.a_2 =
            analyticsConnector.get() as k6.a_2
        val crashlyticsEventDispatcher = r7.c(aConnectorCompat)
        val crashlyticsAnalyticsV1Client = n6.b_2()

        var analyticsListener =
            aConnectorCompat.c("clx", crashlyticsAnalyticsV1Client)
        if (analyticsListener == null) {
            // Level 3 is Log.DEBUG, so this line is written only when the tag is loggable at
            // debug.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            analyticsListener = aConnectorCompat.c("crash", crashlyticsAnalyticsV1Client)
            if (analyticsListener != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (analyticsListener != null) {
            logger.g("Registered Firebase Analytics listener.")
            val asyncEventDispatcher =
                p6.d_2()
            val scheduledExecutorAdapter =
                p6.c(crashlyticsEventDispatcher)
            // Under the proxy's lock, every q6.a_2 already in proxy.c is passed in list order to
            // asyncEventDispatcher.a before the client and the proxy both receive the same
            // dispatcher pair.
            synchronized(proxy) {
                for (event in proxy.c as ArrayList<q6.a_2>) {
                    asyncEventDispatcher.a(event)
                }
                crashlyticsAnalyticsV1Client.b = asyncEventDispatcher
                crashlyticsAnalyticsV1Client.a = scheduledExecutorAdapter
                proxy.b = asyncEventDispatcher
                proxy.a = scheduledExecutorAdapter
            }
        } else {
            logger.k(
                "Could not register Firebase Analytics listener; a listener is already registered.", null
            )
        }
    }

    override fun then(j: Task<Any?>): Any? {
        when (kind) {
            14 -> {
                // Copies the outcome of j into the TaskCompletionSource, the result on success and
                // otherwise its exception, and returns null as this continuation's own result.
                val k = target as TaskCompletionSource<Any?>

                if (j.isSuccessful) {
                    k.setResult(j.result)
                } else {
                    val e = j.exception!!
                    k.setException(e)
                }
                return null
            }

            else -> {
                // getResult with IOException rethrows an IOException failure of j directly; a null
                // bundle is reported as SERVICE_NOT_AVAILABLE.
                val bundle = j.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }

                // Keys are checked in order (registration_id, then unregistered, then error), and
                // the first one present decides; a bundle with only error=RST throws
                // INSTANCE_ID_RESET, while error=X throws IOException(X).
                var token = bundle.getString("registration_id")
                if (token != null) {
                    return token
                }
                token = bundle.getString("unregistered")
                if (token != null) {
                    return token
                }
                val err = bundle.getString("error")
                if ("RST" == err) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (err != null) {
                    throw IOException(err)
                }
                // A bundle with none of the three keys is logged with a stack trace and treated as
                // service unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    /**
     * The check on l and the call to m both run in one synchronized block on a, and m is called
     * with g only when l equals 5.
     */
    override fun a() {
        val requestBuilder = target as g1_2
        synchronized(requestBuilder.a) {
            if (requestBuilder.l == 5) {
                requestBuilder.m(requestBuilder.g)
            }
        }
    }

    /**
     * Kind 16 cancels a scheduled future without interrupting it if it is running, and any other
     * kind closes an ImageProxy; the task's own result is ignored in both cases.
     */
    override fun onComplete(j: Task<Any?>) {
        when (kind) {
            16 -> {
                val future = target as ScheduledFuture<*>
                future.cancel(false)
            }
            else -> {
                val imageProxy = target as ImageProxy
                imageProxy.close()
            }
        }
    }

    /**
     * Forwards each frame unchanged to the analyzer held in target.
     */
    override fun analyze(l: ImageProxy) {
        val analyzer = target as ImageAnalysis.Analyzer
        analyzer.analyze(l)
    }

    /**
     * Ignores its input and always returns t.q as read at call time.
     */
    override fun apply(o1: Any?): Any? {
        val t = target as u.s0_2

        return t.q
    }

    /**
     * Turns an IME commit into a ContentInfoCompat and passes it to the view's receive-content
     * handling.
     */
    override fun onCommitContent(d: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var opts = bundle

        // Flag 1 asks for a temporary read permission on the content.
        if ((i and 1) != 0) {
            try {
                // request temporary permission
                d.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request throws, the content is rejected with false and nothing
                // reaches the view.
                return false
            }
            val inputContentInfo = d.unwrap() as InputContentInfo
            // The caller's Bundle is copied rather than modified, and a new one is made when none
            // was passed, before the platform InputContentInfo is stored under the extra key.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo)
        }

        val contentInfo = d
        // The clip holds one item with the content URI and uses the content's description as its
        // ClipDescription.
        val clip = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))

        // The builder picks the Android S or the older implementation itself; 2 is the source
        // (SOURCE_INPUT_METHOD).
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(d.linkUri)
        builder.setExtras(opts)

        // The method returns true only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
}
