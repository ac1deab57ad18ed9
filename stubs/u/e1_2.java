// Stand-in for an obfuscated library internal (R8 name) that app/callbacks/ZoomRatioRange.java
// implements; not run.
// u.e1_2 stands for camera-camera2's ZoomControl zoom-state interface (no member used).
package u;

public interface e1_2 {
}
