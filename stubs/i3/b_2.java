// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java uses; not run.
// i3.b_2 stands for the ML Kit firelog record builder, the same R8 holder as holders.ValueHolder that
// ServiceComponents is built from (p = its details extension).
package i3;

public final class b_2 extends holders.ValueHolder {
    public Object p;
}
