// Stand-in for a library internal under the name that the library copies in app/encoding use; not run.
// Stands for Firebase encoders' Protobuf.IntEncoding (the same constants as app.encoding.IntEncoding).
package app.encoding;

public enum TagEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
