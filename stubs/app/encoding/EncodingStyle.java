// Stand-in for a library internal under the name that the library copies in app/encoding use; not run.
// Stands for Firebase encoders' Protobuf.IntEncoding (the same constants as app.encoding.IntEncoding);
// equalValues is the R8-merged Objects.equal that app/model/ModelSpec.java calls.
package app.encoding;

public enum EncodingStyle {
    DEFAULT,
    SIGNED,
    FIXED;

    public static boolean equalValues(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
