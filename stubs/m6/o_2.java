// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java uses; not run.
// m6.o_2 stands for Firebase components' Lazy (built from a provider; get = the provided value).
package m6;

public final class o_2<T> {
    public o_2(Object provider) {
    }

    public T get() {
        throw null;
    }
}
