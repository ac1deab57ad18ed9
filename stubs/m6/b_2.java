// Stand-in for an obfuscated library internal (R8 name) that the copies in app/tracing use; only the
// members they use; not run.
// m6.b_2 stands for Firebase components' Component (a = name, b = provided interfaces, c = dependencies,
// d = instantiation, e = type, f = factory, g = published events).
package m6;

import java.util.Set;

public final class b_2<T> {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final f_2 f;
    public final Set g;

    public b_2(String a, Set b, Set c, int d, int e, f_2 f, Set g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
