/*
 * Groups layout helper types: margin layout params that add a gravity value, a deprecated callback
 * with a single run method, and a listener with a single onChange method. The holder itself
 * declares nothing but these nested types.
 */
package app.service;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.eventloop.ImageLoaderFactory;

public abstract class GravityLayoutHolder {

    // Margin layout params that also carry a gravity value
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Gravity for the child view. It is 0 when built from plain params or from attributes that
         * don't set it.
         */
        public int gravity;

        /**
         * Both sizes are -2, which is WRAP_CONTENT in ViewGroup.LayoutParams.
         */
        public LayoutParams() {
            super(-2, -2);
            gravity = 8388627;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            gravity = 0;
            // Index 0 of the styled attribute array holds the gravity, and an unset attribute
            // yields 0. The array must be recycled once read and not used after.
            TypedArray array = context.obtainStyledAttributes(attrs, ImageLoaderFactory.layoutParamsAttrs);
            gravity = array.getInt(0, 0);
            array.recycle();
        }

        /**
         * Only width and height are copied from a plain LayoutParams, so gravity stays 0.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            gravity = 0;
        }

        /**
         * The MarginLayoutParams super constructor copies the margins, and the gravity is copied
         * after it.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = 0;
            gravity = source.gravity;
        }
    }

    @Deprecated
    public abstract static class DeprecatedCallback {
        public abstract void run();
    }

    public interface Listener {
        void onChange();
    }
}
