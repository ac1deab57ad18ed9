// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// u2.e_2 stands for coil's Size with its width (a) and height (b) Dimension fields as R8 left them.
package u2;

public final class e_2 {
    public Object a;
    public Object b;
}
