// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// app.barcode.internal.c7_2 stands for an ML Kit logging encoder; a is its instance.
package app.barcode.internal;

public final class c7_2 {
    public static final Object a = new Object();
}
