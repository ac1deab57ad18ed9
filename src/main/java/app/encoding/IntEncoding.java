/*
 * Three options passed to the Protobuf constructor, with ordinals DEFAULT 0, SIGNED 1 and FIXED 2.
 */
package app.encoding;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    IntEncoding() {
    }
}
