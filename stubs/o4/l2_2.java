// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// o4.l2_2 stands for a shaded ML Kit logging proto message class.
package o4;

public final class l2_2 {
}
