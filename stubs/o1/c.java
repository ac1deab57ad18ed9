// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogWriterFactory.java extends;
// not run.
// o1.c stands for ML Kit common's LazyInstanceMap (a = create, the instance for a key).
package o1;

public abstract class c {
    public abstract Object a(Object key);
}
