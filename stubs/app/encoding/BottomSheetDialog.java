// Stand-in for an obfuscated firebase-encoders-proto internal: the annotation type that the library's copied
// Protobuf annotation value (app.encoding.Protobuf) implements. Only its annotation contract is used.
package app.encoding;

public interface BottomSheetDialog extends java.lang.annotation.Annotation {
}
