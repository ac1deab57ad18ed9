// Stand-in for an obfuscated library internal (R8 name) that app/callbacks/SessionHolder.java names; not run.
// p.t_2 stands for a camera-camera2 session options holder (no member used).
package p;

public final class t_2 {
}
