// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// a6.k_2 stands for the viewport type passed to a merged library size callback (onSizeChanged).
package a6;

public class k_2 {
}
