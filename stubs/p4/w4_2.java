// Stand-in for an obfuscated library internal (R8 name) that app/config/TrackerConfig.java uses; not run.
// p4.w4_2 stands for a nested ML Kit protobuf-lite message type (no member used).
package p4;

public final class w4_2 {
}
