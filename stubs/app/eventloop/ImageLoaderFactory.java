// Stand-in for a library internal under the name that app/service/GravityLayoutHolder.java uses; not run.
// app.eventloop.ImageLoaderFactory.layoutParamsAttrs stands for AppCompat's R.styleable.ActionBarLayout
// (the one attribute android:layout_gravity) in an R8-merged holder.
package app.eventloop;

public final class ImageLoaderFactory {
    public static final int[] layoutParamsAttrs = {android.R.attr.layout_gravity};
}
