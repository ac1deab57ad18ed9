// Stand-in for an obfuscated library internal (R8 name) that app/config/ShapeList.java uses; not run.
// p4.t3_2 stands for ML Kit's shaded ProtobufArrayList (s = the empty list).
package p4;

public abstract class t3_2 extends java.util.AbstractList implements k2_2 {
    public static t3_2 s;
}
