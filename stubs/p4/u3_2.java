// Stand-in for an obfuscated library internal (R8 name) that the protobuf-lite messages in app/config
// build; not run.
// p4.u3_2 stands for ML Kit's shaded RawMessageInfo (default instance, info string, objects).
package p4;

public final class u3_2 {
    public u3_2(Object defaultInstance, String info, Object[] objects) {
    }
}
