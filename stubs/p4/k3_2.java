// Stand-in for an obfuscated library internal (R8 name) that the protobuf-lite messages in app/config
// implement; not run.
// p4.k3_2 stands for ML Kit's shaded MessageLiteOrBuilder (no member used).
package p4;

public interface k3_2 {
}
