// Stand-in for an obfuscated library internal (R8 name) that app/config/ShapeListBuilder.java names; not run.
// b5.n_2 stands for the R8 marker type of a protobuf-lite builder's unused constructor argument (only its
// type is named).
package b5;

public final class n_2 {
}
