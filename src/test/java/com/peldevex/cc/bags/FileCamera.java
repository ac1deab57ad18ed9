package com.peldevex.cc.bags;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test stand-in for the camera device, which CameraX cannot open under Robolectric (no camera hardware and no
 * CameraX config in the unmerged manifest, so ProcessCameraProvider.getInstance fails). Robolectric shadows take
 * the place of the device-facing calls only: the provider binds use cases without hardware, and a still capture
 * writes the picture file that the run names ({@link #picture}) where the screen asked (a file, or a MediaStore
 * entry served by {@link MediaStore}) and reports it saved. Analysis frames come from image files through
 * devices.camera.FileFrameImageProxy handed to the screen's own analyzer; {@link #stream} reports the preview as
 * streaming, as the camera does once frames flow.
 */
public final class FileCamera {
    /** The image file the next still capture delivers. */
    public static File picture;

    private FileCamera() {}

    public static void install(Context context) {
        Robolectric.setupContentProvider(MediaStore.class, "media");
    }

    public static void stream(PreviewView view) {
        ((MutableLiveData<PreviewView.StreamState>) view.getPreviewStreamState()).setValue(PreviewView.StreamState.STREAMING);
    }

    @Implements(ProcessCameraProvider.class)
    public static class ShadowProvider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            ProcessCameraProvider provider = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ReflectionHelpers.ClassParameter.from(androidx.camera.lifecycle.LifecycleCameraProviderImpl.class,
                            new androidx.camera.lifecycle.LifecycleCameraProviderImpl()));
            return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(provider);
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            return null;
        }

        @Implementation
        protected void unbind(UseCase... useCases) {}

        @Implementation
        protected void unbindAll() {}
    }

    @Implements(ImageCapture.class)
    public static class ShadowCapture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            try {
                Uri uri = null;
                OutputStream out;
                if (options.getFile() != null) {
                    out = new FileOutputStream(options.getFile());
                    uri = Uri.fromFile(options.getFile());
                } else {
                    ContentResolver resolver = options.getContentResolver();
                    uri = resolver.insert(options.getSaveCollection(), options.getContentValues());
                    Cursor row = resolver.query(uri, new String[]{"_data"}, null, null, null);
                    row.moveToFirst();
                    out = new FileOutputStream(row.getString(0));
                    row.close();
                }
                out.write(Files.readAllBytes(picture.toPath()));
                out.close();
                Uri saved = uri;
                // A capture takes about half a second on a device; the picture is reported saved after that.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                        () -> executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(saved))), 500);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MediaStore's images collection: each inserted row is a file in the cache dir, named in its _data column. */
    public static class MediaStore extends ContentProvider {
        private final List<File> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media");
            dir.mkdirs();
            rows.add(new File(dir, values.getAsString("_display_name")));
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        private File row(Uri uri) {
            return rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{row(uri).getAbsolutePath()});
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
