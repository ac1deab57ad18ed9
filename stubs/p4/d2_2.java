// Stand-in for an obfuscated library internal (R8 name) that the protobuf-lite messages in app/config
// extend; only the members they use; not run.
// p4.d2_2 stands for ML Kit's shaded GeneratedMessageLite (q = dynamicMethod, n = registerDefaultInstance,
// i = createBuilder).
package p4;

public abstract class d2_2<M extends d2_2<M, B>, B extends z1_2<M, B>> {
    public abstract Object q(int method, Object arg);

    public static void n(Class type, d2_2 defaultInstance) {
    }

    public final z1_2 i() {
        throw null;
    }
}
