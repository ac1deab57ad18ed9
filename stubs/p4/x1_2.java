// Stand-in for an obfuscated library internal (R8 name) that app/config/ShapeConfig.java uses; only the
// members it uses; not run.
// p4.x1_2 stands for ML Kit's shaded FloatArrayList (s = the empty list, r = size,
// h = mutableCopyWithCapacity, i = addFloat).
package p4;

public final class x1_2 extends a1_2 implements h2_2 {
    public static final x1_2 s = new x1_2();

    public int r;

    public h2_2 h(int capacity) {
        throw null;
    }

    public void i(float value) {
        throw null;
    }
}
