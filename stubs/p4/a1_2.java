// Stand-in for an obfuscated library internal (R8 name) that app/config/ShapeConfig.java casts to; not run.
// p4.a1_2 stands for ML Kit's shaded AbstractProtobufList (p = isMutable).
package p4;

public abstract class a1_2 {
    public boolean p;
}
