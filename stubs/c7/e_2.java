// Stand-in for an obfuscated library internal (R8 name) that the library copies in app/encoding and
// app/barcode/internal cast to and call; not run.
// c7.e_2 stands for Firebase encoders' ObjectEncoderContext (a = add(FieldDescriptor, Object)).
package c7;

public interface e_2 {
    e_2 a(c descriptor, Object value) throws java.io.IOException;
}
