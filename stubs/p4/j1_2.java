// Stand-in for an obfuscated library internal (R8 name) that the protobuf-lite messages in app/config use;
// not run.
// p4.j1_2 stands for ML Kit's shaded ByteString (q = EMPTY).
package p4;

public final class j1_2 {
    public static final j1_2 q = new j1_2();
}
