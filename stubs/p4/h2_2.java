// Stand-in for an obfuscated library internal (R8 name) that app/config/ShapeConfig.java uses; not run.
// p4.h2_2 stands for ML Kit's shaded Internal.FloatList (no member used).
package p4;

public interface h2_2 {
}
