/*
 * Declares an Android service whose onBind always throws UnsupportedOperationException, and a
 * nested holder whose getBufferSize returns a fixed 512.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CacheService extends Service {

    public static final int NO_FLAGS = 0;

    @Override
    public final IBinder onBind(Intent i) {
        throw new UnsupportedOperationException();
    }

    public static final class BufferConfig {

        public static int getBufferSize() {
            return 512;
        }
    }

}
