// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// u.c stands for CameraX's package-private AndroidImageReaderProxy, built from an ImageReader.
package u;

import android.media.ImageReader;
import android.view.Surface;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import java.util.concurrent.Executor;

public final class c implements ImageReaderProxy {
    public c(ImageReader imageReader) {
        throw new UnsupportedOperationException();
    }

    @Override public ImageProxy acquireLatestImage() { throw new UnsupportedOperationException(); }
    @Override public ImageProxy acquireNextImage() { throw new UnsupportedOperationException(); }
    @Override public void close() { throw new UnsupportedOperationException(); }
    @Override public int getHeight() { throw new UnsupportedOperationException(); }
    @Override public int getWidth() { throw new UnsupportedOperationException(); }
    @Override public int getImageFormat() { throw new UnsupportedOperationException(); }
    @Override public int getMaxImages() { throw new UnsupportedOperationException(); }
    @Override public Surface getSurface() { throw new UnsupportedOperationException(); }
    @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) { throw new UnsupportedOperationException(); }
    @Override public void clearOnImageAvailableListener() { throw new UnsupportedOperationException(); }
}
