// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java reads; not run.
// b3.a_2 stands for datatransport's CCTDestination (e = its INSTANCE, d = its supported encodings).
package b3;

import java.util.Set;

public final class a_2 {
    public static final a_2 e = new a_2();
    public static Set<a3.b_2> d;
}
