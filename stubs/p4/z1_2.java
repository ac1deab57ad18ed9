// Stand-in for an obfuscated library internal (R8 name) that the protobuf-lite builders in app/config
// extend; not run.
// p4.z1_2 stands for ML Kit's shaded GeneratedMessageLite.Builder (built from the default instance).
package p4;

public abstract class z1_2<M extends d2_2<M, B>, B extends z1_2<M, B>> {
    public z1_2(d2_2 defaultInstance) {
    }
}
