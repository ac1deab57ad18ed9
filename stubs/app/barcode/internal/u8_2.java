// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// app.barcode.internal.u8_2 stands for an ML Kit logging message class.
package app.barcode.internal;

public final class u8_2 {
}
