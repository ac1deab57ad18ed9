// Stand-in for a library internal under the name that image/loader/ImageUtils.kt uses; not run.
// image.size.Size2 stands for Coil's Dimension (Pixels = a pixel value; anything else is undefined).
package image.size;

public abstract class Size2 {
    public static final class Pixels extends Size2 {
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }
    }
}
