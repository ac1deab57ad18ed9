/*
 * Gathers several unrelated helpers in one class: drawing a Drawable into a Bitmap of a requested
 * size, wrapping and rethrowing kotlin.Result failures, reading JVM system properties with
 * defaults and range checks, checking granularity codes 0 to 2, and pairing a long list of value
 * classes with encoder objects in a registry. The property readers form a chain.
 * getBooleanProperty calls getSystemProperty directly, while getIntProperty and getLongProperty go
 * through getLongPropertyInRange, which returns the default when the property is missing or cannot
 * be read. The instance methods a, h and f serve the implemented interfaces, and the class creates
 * its four shared instances when it loads.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ImageReader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.peldevex.cc.R;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import m4.q9_2;

import app.barcode.internal.a2_2;
import app.barcode.internal.a3_2;
import app.barcode.internal.a4_2;
import app.barcode.internal.a5_2;
import app.barcode.internal.a6_2;
import app.barcode.internal.a7_2;
import app.barcode.internal.a8_2;
import app.barcode.internal.a9_2;
import app.barcode.internal.aa_2;
import app.barcode.internal.ab_2;
import app.barcode.internal.b2_2;
import app.barcode.internal.b3_2;
import app.barcode.internal.b4_2;
import app.barcode.internal.b5_2;
import app.barcode.internal.b6_2;
import app.barcode.internal.b7_2;
import app.barcode.internal.ba_2;
import app.barcode.internal.c2_2;
import app.barcode.internal.c3_2;
import app.barcode.internal.c4_2;
import app.barcode.internal.c5;
import app.barcode.internal.c6_2;
import app.barcode.internal.c7_2;
import app.barcode.internal.c8_2;
import app.barcode.internal.ca_2;
import app.barcode.internal.d2_2;
import app.barcode.internal.d3_2;
import app.barcode.internal.d4_2;
import app.barcode.internal.d5_2;
import app.barcode.internal.d6_2;
import app.barcode.internal.d7_2;
import app.barcode.internal.d8;
import app.barcode.internal.d9_2;
import app.barcode.internal.e2_2;
import app.barcode.internal.e3_2;
import app.barcode.internal.e4_2;
import app.barcode.internal.e5_2;
import app.barcode.internal.e6_2;
import app.barcode.internal.e7_2;
import app.barcode.internal.e8_2;
import app.barcode.internal.ea_2;
import app.barcode.internal.f2_2;
import app.barcode.internal.f3_2;
import app.barcode.internal.f4_2;
import app.barcode.internal.f5_2;
import app.barcode.internal.f6_2;
import app.barcode.internal.f7_2;
import app.barcode.internal.f9_2;
import app.barcode.internal.fa_2;
import app.barcode.internal.g3_2;
import app.barcode.internal.g4_2;
import app.barcode.internal.g5_2;
import app.barcode.internal.g6_2;
import app.barcode.internal.g7_2;
import app.barcode.internal.g8_2;
import app.barcode.internal.g9_2;
import app.barcode.internal.h2_2;
import app.barcode.internal.h4_2;
import app.barcode.internal.h5_2;
import app.barcode.internal.h6_2;
import app.barcode.internal.h7_2;
import app.barcode.internal.h8_2;
import app.barcode.internal.h9;
import app.barcode.internal.ha_2;
import app.barcode.internal.i2_2;
import app.barcode.internal.i3_2;
import app.barcode.internal.i5_2;
import app.barcode.internal.i6_2;
import app.barcode.internal.i7_2;
import app.barcode.internal.i9_2;
import app.barcode.internal.ia_2;
import app.barcode.internal.j2_2;
import app.barcode.internal.j3_2;
import app.barcode.internal.j4_2;
import app.barcode.internal.j6_2;
import app.barcode.internal.j7_2;
import app.barcode.internal.j9_2;
import app.barcode.internal.ja_2;
import app.barcode.internal.k2_2;
import app.barcode.internal.k3_2;
import app.barcode.internal.k4_2;
import app.barcode.internal.k5_2;
import app.barcode.internal.k8_2;
import app.barcode.internal.k9_2;
import app.barcode.internal.ka;
import app.barcode.internal.l3_2;
import app.barcode.internal.l4_2;
import app.barcode.internal.l5_2;
import app.barcode.internal.l6_2;
import app.barcode.internal.l7_2;
import app.barcode.internal.l8_2;
import app.barcode.internal.l9_2;
import app.barcode.internal.la_2;
import app.barcode.internal.m2_2;
import app.barcode.internal.m3_2;
import app.barcode.internal.m4_2;
import app.barcode.internal.m5_2;
import app.barcode.internal.m6_2;
import app.barcode.internal.m7_2;
import app.barcode.internal.m8_2;
import app.barcode.internal.m9_2;
import app.barcode.internal.ma_2;
import app.barcode.internal.n2_2;
import app.barcode.internal.n3_2;
import app.barcode.internal.n4_2;
import app.barcode.internal.n5_2;
import app.barcode.internal.n6_2;
import app.barcode.internal.n7_2;
import app.barcode.internal.n8_2;
import app.barcode.internal.n9_2;
import app.barcode.internal.na_2;
import app.barcode.internal.o2_2;
import app.barcode.internal.o3_2;
import app.barcode.internal.o4_2;
import app.barcode.internal.o5_2;
import app.barcode.internal.o6_2;
import app.barcode.internal.o7_2;
import app.barcode.internal.o8_2;
import app.barcode.internal.o9_2;
import app.barcode.internal.oa_2;
import app.barcode.internal.p2_2;
import app.barcode.internal.p3_2;
import app.barcode.internal.p4_2;
import app.barcode.internal.p5_2;
import app.barcode.internal.p6_2;
import app.barcode.internal.p7_2;
import app.barcode.internal.p8_2;
import app.barcode.internal.p9_2;
import app.barcode.internal.pa_2;
import app.barcode.internal.q2_2;
import app.barcode.internal.q3_2;
import app.barcode.internal.q4_2;
import app.barcode.internal.q5_2;
import app.barcode.internal.q6_2;
import app.barcode.internal.q7_2;
import app.barcode.internal.qa_2;
import app.barcode.internal.r2_2;
import app.barcode.internal.r3_2;
import app.barcode.internal.r4_2;
import app.barcode.internal.r5_2;
import app.barcode.internal.r6_2;
import app.barcode.internal.r7_2;
import app.barcode.internal.r9_2;
import app.barcode.internal.ra_2;
import app.barcode.internal.s2_2;
import app.barcode.internal.s3_2;
import app.barcode.internal.s4_2;
import app.barcode.internal.s5_2;
import app.barcode.internal.s6_2;
import app.barcode.internal.s7_2;
import app.barcode.internal.s9_2;
import app.barcode.internal.sa_2;
import app.barcode.internal.t2_2;
import app.barcode.internal.t3_2;
import app.barcode.internal.t4_2;
import app.barcode.internal.t5_2;
import app.barcode.internal.t6_2;
import app.barcode.internal.t7_2;
import app.barcode.internal.t8_2;
import app.barcode.internal.t9_2;
import app.barcode.internal.ta_2;
import app.barcode.internal.u2_2;
import app.barcode.internal.u3_2;
import app.barcode.internal.u4_2;
import app.barcode.internal.u5_2;
import app.barcode.internal.u6_2;
import app.barcode.internal.u7_2;
import app.barcode.internal.u8_2;
import app.barcode.internal.u9_2;
import app.barcode.internal.ua_2;
import app.barcode.internal.v2_2;
import app.barcode.internal.v3_2;
import app.barcode.internal.v4_2;
import app.barcode.internal.v5_2;
import app.barcode.internal.v6_2;
import app.barcode.internal.v7_2;
import app.barcode.internal.v8_2;
import app.barcode.internal.v9_2;
import app.barcode.internal.va_2;
import app.barcode.internal.w2_2;
import app.barcode.internal.w3_2;
import app.barcode.internal.w4_2;
import app.barcode.internal.w5_2;
import app.barcode.internal.w6_2;
import app.barcode.internal.w7_2;
import app.barcode.internal.w8_2;
import app.barcode.internal.w9_2;
import app.barcode.internal.wa_2;
import app.barcode.internal.x2_2;
import app.barcode.internal.x3_2;
import app.barcode.internal.x4_2;
import app.barcode.internal.x5_2;
import app.barcode.internal.x6_2;
import app.barcode.internal.x7_2;
import app.barcode.internal.x8_2;
import app.barcode.internal.x9_2;
import app.barcode.internal.xa_2;
import app.barcode.internal.y2_2;
import app.barcode.internal.y3_2;
import app.barcode.internal.y4_2;
import app.barcode.internal.y5_2;
import app.barcode.internal.y6_2;
import app.barcode.internal.y7_2;
import app.barcode.internal.y8;
import app.barcode.internal.y9_2;
import app.barcode.internal.z2_2;
import app.barcode.internal.z3_2;
import app.barcode.internal.z4_2;
import app.barcode.internal.z5_2;
import app.barcode.internal.z6_2;
import app.barcode.internal.z7_2;
import app.barcode.internal.z8_2;
import app.barcode.internal.z9_2;
import app.barcode.internal.za_2;

import app.encoding.gg;

import androidx.camera.core.impl.ImageReaderProxy;

import w3.q_2;

import x4.u1_2;
import x4.v1_2;
import x4.w1_2;

import yb.s_2;

public class AppHelpers implements b5.e_2, v7.j_2, u1_2 {
    /**
     * Four distinct instances; the class has no instance fields, so they behave the same in every
     * method shown here.
     */
    public static final AppHelpers INSTANCE_Q;
    public static final AppHelpers INSTANCE_R;
    public static final AppHelpers INSTANCE_S;
    public static final AppHelpers INSTANCE_T;
    public static boolean enabled;

    static {
        INSTANCE_Q = new AppHelpers();
        INSTANCE_R = new AppHelpers();
        INSTANCE_S = new AppHelpers();
        INSTANCE_T = new AppHelpers();
    }

    /**
     * Returns a Bitmap for the drawable. It reuses the drawable's own bitmap when that bitmap
     * already has the config from gg.l(config) and either allowHardware is set or gg.c gives a
     * factor of exactly 1.0. Otherwise it draws the drawable into a new bitmap scaled by the
     * factor from gg.c. When i6.a_2.k(size) is true, the source's own dimensions serve as the
     * target; otherwise each target side comes from y2.c.f applied to size.a or size.b with scale.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, u2.e_2 size, int scale, boolean allowHardware) {
        int drawableHeight;
        int drawableWidth;
        int intrinsicHeight;
        int intrinsicWidth;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Only a BitmapDrawable whose bitmap already has the wanted config can skip drawing;
            // every other drawable, and a bitmap with a different config, goes to the redraw path
            // below.
            if (bitmap.getConfig() == gg.l(config)) {
                // The existing bitmap is reused as is when its size need not match exactly.
                if (allowHardware) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (i6.a_2.k(size)) {
                    drawableWidth = bitmap.getWidth();
                } else {
                    drawableWidth = y2.c.f(size.a, scale);
                }
                if (i6.a_2.k(size)) {
                    drawableHeight = bitmap.getHeight();
                } else {
                    drawableHeight = y2.c.f(size.b, scale);
                }
                // This is an exact comparison with 1.0, so any other factor, however close, leads
                // to a redraw.
                if (gg.c(width, height, drawableWidth, drawableHeight, scale) == ((double) 1.0f)) {
                    return bitmap;
                }
            }
        }
        // mutate() stops this drawable from sharing its state with other drawables loaded from the
        // same resource, before it is resized and drawn below.
        Drawable wrappedDrawable2 = drawable.mutate();
        Bitmap.Config[] configArr = y2.c.a;
        BitmapDrawable bitmapDrawable = null;
        BitmapDrawable bitmapDrawable2 = wrappedDrawable2 instanceof BitmapDrawable ? (BitmapDrawable) wrappedDrawable2 : null;
        Bitmap bitmap2 = bitmapDrawable2 != null ? bitmapDrawable2.getBitmap() : null;
        // Width prefers the pixel width of the backing bitmap; only drawables without a bitmap
        // fall back to getIntrinsicWidth.
        Integer valueOf = bitmap2 != null ? Integer.valueOf(bitmap2.getWidth()) : null;
        if (valueOf == null) {
            intrinsicWidth = wrappedDrawable2.getIntrinsicWidth();
        } else {
            intrinsicWidth = valueOf;
        }
        // Drawables with no intrinsic size report -1, as a ColorDrawable does, so any non-positive
        // value becomes 512; such a drawable starts at 512 by 512 before scaling.
        if (intrinsicWidth > 0) {
            drawableWidth = intrinsicWidth;
        } else {
            drawableWidth = 512;
        }
        if (wrappedDrawable2 instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) wrappedDrawable2;
        }
        Bitmap bitmap3 = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
        // Height follows the same rule as width, including the fallback to 512.
        Integer valueOf2 = bitmap3 != null ? Integer.valueOf(bitmap3.getHeight()) : null;
        if (valueOf2 == null) {
            intrinsicHeight = wrappedDrawable2.getIntrinsicHeight();
        } else {
            intrinsicHeight = valueOf2;
        }
        if (intrinsicHeight > 0) {
            drawableHeight = intrinsicHeight;
        } else {
            drawableHeight = 512;
        }
        int width2 = drawableWidth;
        int height2 = drawableHeight;
        // Uses the same target rule as the reuse check above; one factor scales both sides, so the
        // aspect ratio is kept.
        double scale2 = gg.c(drawableWidth, drawableHeight, i6.a_2.k(size) ? drawableWidth : y2.c.f(size.a, scale), i6.a_2.k(size) ? drawableHeight : y2.c.f(size.b, scale), scale);
        // Example: a 101 by 51 source with a factor of 0.5 gives 50.5 and 25.5, which roundToInt
        // rounds up to a 51 by 26 bitmap.
        int outWidth = kotlin.math.MathKt.roundToInt(((double) width2) * scale2);
        int outHeight = kotlin.math.MathKt.roundToInt(((double) height2) * scale2);
        Bitmap output = Bitmap.createBitmap(outWidth, outHeight, gg.l(config));
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(width, height, config)");
        Rect rect = wrappedDrawable2.getBounds();
        // The old bounds are saved because draw() paints into the current bounds, which must equal
        // the output size for the picture to fill the bitmap.
        int oldLeft = rect.left;
        int oldTop = rect.top;
        int oldRight = rect.right;
        int oldBottom = rect.bottom;
        wrappedDrawable2.setBounds(0, 0, outWidth, outHeight);
        wrappedDrawable2.draw(new Canvas(output));
        // Restoring the bounds leaves the drawable laid out as before for any view that still
        // shows it.
        wrappedDrawable2.setBounds(oldLeft, oldTop, oldRight, oldBottom);
        return output;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Returns normally for any value that is not a kotlin.Result.Failure. For a failure it
     * rethrows the stored exception unchecked, so the caller sees the original exception type
     * rather than a wrapper. The catch only rethrows that same throwable again.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (!(result instanceof kotlin.Result.Failure)) {
                return;
            }
            throw sneakyThrow(((kotlin.Result.Failure) result).exception);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object a() {
        v1_2 defaultHolder = w1_2.b;
        return q9_2.q.a().J();
    }

    @Override
    public void h(Exception e) {
        // 6 is the value of Log.ERROR; logging happens only when t.a(6) allows it, and the
        // exception is never rethrown, so a failed preload shows up only in the log.
        if (MobileVisionBase.t.a(6)) {
            Log.e("MobileVisionBase", MobileVisionBase.t.b("Error preloading model resource"), e);
        }
    }

    /**
     * Builds the failed form of a kotlin.Result around the exception; passing that result to
     * throwIfFailed rethrows the exception.
     */
    public static final Object toFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }

    /**
     * Creates a platform ImageReader with the given size, format and maximum number of images held
     * at once, and returns it wrapped in u.c as an ImageReaderProxy.
     */
    public static ImageReaderProxy newImageReader(int width, int height, int format, int maxImages) {
        return new u.c(ImageReader.newInstance(width, height, format, maxImages));
    }

    /**
     * True only when every bit of source is set in the event's source; for a mask of two bits, an
     * event carrying just one of them gives false.
     */
    public static boolean hasSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * Stores the owner as a view tag under the view_tree_on_back_pressed_dispatcher_owner id,
     * replacing any earlier value there, so code reading that tag from this view receives it.
     */
    public static final void setBackPressedOwner(View receiver, androidx.activity.OnBackPressedDispatcherOwner value) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(value, "onBackPressedDispatcherOwner");
        receiver.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, value);
    }

    /**
     * Reads a long property and requires it to lie between minValue and maxValue. A missing or
     * unreadable property returns defaultValue, and the default itself is not range-checked. A
     * value that does not parse as a long throws IllegalStateException with the unrecognized-value
     * message. A parsed value outside the range throws one that names the range.
     */
    public static final long getLongPropertyInRange(String key, long defaultValue, long minValue, long maxValue) {
        String value = getSystemProperty(key);
        if (value == null) {
            return defaultValue;
        }
        // This message is built before parsing but is used only when toLongOrNull returns null.
        StringBuilder stringBuilder = new StringBuilder("System property '");
        stringBuilder.append(key);
        stringBuilder.append("' has unrecognized value '");
        stringBuilder.append(value);
        stringBuilder.append('\'');
        // toLongOrNull returns null for text such as "5ms", for text with surrounding spaces, and
        // for numbers beyond the long range, so all of these get the unrecognized-value error.
        Long parsed = kotlin.text.StringsKt.toLongOrNull(value);
        if (parsed != null) {
            long it = parsed.longValue();
            // Both bounds are inclusive: with min 1 and max 10, the values 1 and 10 pass, while 0
            // throws "System property 'k' should be in range 1..10, but is '0'".
            if (minValue > it || maxValue < it) {
                StringBuilder stringBuilder2 = new StringBuilder("System property '");
                stringBuilder2.append(key);
                stringBuilder2.append("' should be in range ");
                stringBuilder2.append(minValue);
                stringBuilder2.append("..");
                stringBuilder2.append(maxValue);
                stringBuilder2.append(", but is '");
                stringBuilder2.append(it);
                stringBuilder2.append('\'');
                throw new IllegalStateException(stringBuilder2.toString().toString());
            }
            return it;
        }
        throw new IllegalStateException(stringBuilder.toString().toString());
    }

    /**
     * Returns null both when the property is unset and when a SecurityManager forbids reading it,
     * so callers cannot tell the two cases apart.
     */
    public static final String getSystemProperty(String str) {
        // The value is unused; reading it initializes its holder class.
        int i = s_2.a;
        try {
            return System.getProperty(str);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; any other value that is
     * set, such as "1" or "yes", gives false rather than the default.
     */
    public static final boolean getBooleanProperty(String key, boolean defaultValue) {
        String property = getSystemProperty(key);
        return property != null ? Boolean.parseBoolean(property) : defaultValue;
    }

    /**
     * i5 is a bit mask marking parameters left at their defaults: bit 4 replaces i2 with 1, and
     * bit 8 replaces i3 with Integer.MAX_VALUE. For example, i5 = 12 accepts 1 to
     * Integer.MAX_VALUE whatever i2 and i3 hold. The default and both bounds are ints and the
     * value is range-checked, so the cast back to int cannot truncate.
     */
    public static int getIntProperty(String key, int i, int i2, int i3, int i5) {
        if ((i5 & 4) != 0) {
            i2 = 1;
        }
        if ((i5 & 8) != 0) {
            i3 = Integer.MAX_VALUE;
        }
        return (int) getLongPropertyInRange(key, (long) i, (long) i2, (long) i3);
    }

    /**
     * Zero and negative values fall outside the range and throw, so a property that is set must be
     * at least 1.
     */
    public static long getLongProperty(String key, long defaultValue) {
        return getLongPropertyInRange(key, defaultValue, 1L, Long.MAX_VALUE);
    }

    /**
     * Accepts only 0, 1 and 2; the result of that test and a message containing i go to q_2.c, and
     * i is returned unchanged so the call can be used inline.
     */
    public static int validateGranularity(int i) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    z = true;
                }
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        q_2.c(z, "granularity %d must be a Granularity.GRANULARITY_* constant", i);
        return i;
    }

    /**
     * Maps the three codes that validateGranularity accepts to their constant names; any other
     * value throws IllegalArgumentException with no message.
     */
    public static String granularityName(int i) {
        if (i == 0) {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        if (i == 1) {
            return "GRANULARITY_COARSE";
        }
        if (i == 2) {
            return "GRANULARITY_FINE";
        }
        throw new IllegalArgumentException();
    }

    /**
     * Calls registry.a once for each pair, in the order written, pairing a value class with the
     * object held in the a field of its matching class.
     */
    public void registerEncoders(d7.a_2 registry) {
        registry.a(t8_2.class, g5_2.a);
        registry.a(ha_2.class, x6_2.a);
        registry.a(u8_2.class, h5_2.a);
        registry.a(x8_2.class, k5_2.a);
        registry.a(v8_2.class, i5_2.a);
        registry.a(w8_2.class, l5_2.a);
        registry.a(z7_2.class, p4_2.a);
        registry.a(y7_2.class, o4_2.a);
        registry.a(k8_2.class, z4_2.a);
        registry.a(ea_2.class, r6_2.a);
        registry.a(x7_2.class, n4_2.a);
        registry.a(w7_2.class, m4_2.a);
        registry.a(g9_2.class, t5_2.a);
        registry.a(ab_2.class, v4_2.a);
        registry.a(g8_2.class, x4_2.a);
        registry.a(e8_2.class, u4_2.a);
        registry.a(h9.class, u5_2.a);
        registry.a(aa_2.class, o6_2.a);
        registry.a(ba_2.class, p6_2.a);
        registry.a(d9_2.class, r5_2.a);
        registry.a(za_2.class, v3_2.a);
        registry.a(f9_2.class, s5_2.a);
        registry.a(i9_2.class, v5_2.a);
        registry.a(l9_2.class, y5_2.a);
        registry.a(k9_2.class, x5_2.a);
        registry.a(j9_2.class, w5_2.a);
        // Written out in full because the simple name q9_2 in this file already refers to the
        // imported m4.q9_2.
        registry.a(o4.q9_2.class, d6_2.a);
        registry.a(r9_2.class, e6_2.a);
        registry.a(t9_2.class, g6_2.a);
        registry.a(s9_2.class, f6_2.a);
        registry.a(a9_2.class, q5_2.a);
        registry.a(u9_2.class, h6_2.a);
        registry.a(v9_2.class, i6_2.a);
        registry.a(w9_2.class, j6_2.a);
        registry.a(x9_2.class, l6_2.a);
        registry.a(z9_2.class, m6_2.a);
        registry.a(y9_2.class, n6_2.a);
        registry.a(p9_2.class, z5_2.a);
        registry.a(o8_2.class, e5_2.a);
        registry.a(n9_2.class, b6_2.a);
        registry.a(m9_2.class, a6_2.a);
        registry.a(o9_2.class, c6_2.a);
        registry.a(ca_2.class, q6_2.a);
        registry.a(la_2.class, b7_2.a);
        registry.a(l7_2.class, a4_2.a);
        registry.a(i7_2.class, y3_2.a);
        registry.a(h7_2.class, x3_2.a);
        registry.a(j7_2.class, z3_2.a);
        registry.a(n7_2.class, c4_2.a);
        registry.a(m7_2.class, b4_2.a);
        registry.a(o7_2.class, d4_2.a);
        registry.a(p7_2.class, e4_2.a);
        registry.a(q7_2.class, f4_2.a);
        registry.a(r7_2.class, g4_2.a);
        registry.a(s7_2.class, h4_2.a);
        registry.a(u2_2.class, r3_2.a);
        registry.a(w2_2.class, t3_2.a);
        registry.a(v2_2.class, s3_2.a);
        registry.a(m8_2.class, c5.a);
        registry.a(a8_2.class, q4_2.a);
        registry.a(c2_2.class, y2_2.a);
        registry.a(b2_2.class, z2_2.a);
        registry.a(c8_2.class, s4_2.a);
        registry.a(e2_2.class, a3_2.a);
        registry.a(d2_2.class, b3_2.a);
        registry.a(j2_2.class, e3_2.a);
        registry.a(i2_2.class, f3_2.a);
        registry.a(h2_2.class, c3_2.a);
        registry.a(f2_2.class, d3_2.a);
        registry.a(o4.l2_2.class, g3_2.a);
        registry.a(k2_2.class, i3_2.a);
        registry.a(n2_2.class, j3_2.a);
        registry.a(m2_2.class, k3_2.a);
        registry.a(t2_2.class, p3_2.a);
        registry.a(s2_2.class, q3_2.a);
        registry.a(p2_2.class, l3_2.a);
        registry.a(o2_2.class, m3_2.a);
        registry.a(r2_2.class, n3_2.a);
        registry.a(q2_2.class, o3_2.a);
        registry.a(ta_2.class, u6_2.a);
        registry.a(ma_2.class, r4_2.a);
        registry.a(qa_2.class, p5_2.a);
        registry.a(pa_2.class, o5_2.a);
        registry.a(na_2.class, w4_2.a);
        registry.a(sa_2.class, t6_2.a);
        registry.a(ra_2.class, s6_2.a);
        registry.a(ua_2.class, v6_2.a);
        registry.a(oa_2.class, a5_2.a);
        registry.a(xa_2.class, d7_2.a);
        registry.a(wa_2.class, e7_2.a);
        registry.a(va_2.class, c7_2.a);
        registry.a(fa_2.class, w6_2.a);
        registry.a(l8_2.class, b5_2.a);
        registry.a(p8_2.class, f5_2.a);
        registry.a(g7_2.class, w3_2.a);
        registry.a(h8_2.class, y4_2.a);
        registry.a(n8_2.class, d5_2.a);
        registry.a(d8.class, t4_2.a);
        registry.a(z8_2.class, n5_2.a);
        registry.a(y8.class, m5_2.a);
        registry.a(a2_2.class, x2_2.a);
        registry.a(ia_2.class, y6_2.a);
        registry.a(ka.class, a7_2.a);
        registry.a(ja_2.class, z6_2.a);
        registry.a(f7_2.class, u3_2.a);
        registry.a(v7_2.class, l4_2.a);
        registry.a(u7_2.class, k4_2.a);
        registry.a(t7_2.class, j4_2.a);
    }

    @Override
    public Object f() {
        // Each call returns a new, empty ConcurrentHashMap, so callers never share a map through
        // this method, and the map can be updated from several threads.
        return new ConcurrentHashMap();
    }

    public void onSizeChanged(a6.k_2 viewport, float fl, float fl2) {
        throw null;
    }
}
