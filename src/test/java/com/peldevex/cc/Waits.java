package com.peldevex.cc;

import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Waits for work on real threads (coroutines on Dispatchers.IO, OkHttp) while running the main looper. */
public final class Waits {
    private Waits() {}

    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
