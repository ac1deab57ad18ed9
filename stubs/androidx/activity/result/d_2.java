// Stand-in for an R8 outline class placed in androidx.activity.result (not a real androidx class) that
// app/scanner/AbstractPdf.java calls; not run.
// a = start a StringBuilder with three strings.
package androidx.activity.result;

public final class d_2 {
    public static StringBuilder a(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
