/*
 * Fallback encoder that rejects any value by throwing c7.b_2, with a message naming the value's
 * type.
 */
package app.barcode.internal;

public final class NoEncoderFallback implements c7.d_2 {
    public static final NoEncoderFallback INSTANCE = new NoEncoderFallback();

    @Override
    public final void a(Object value, Object context) {
        c7.e_2 encoderContext = (c7.e_2) context;
        int flags = EncoderRegistry.DEFAULT_FLAGS;
        // String.valueOf turns a null canonical name, such as an anonymous class has, into "null";
        // a null value throws NullPointerException here, before any c7.b_2 is made.
        String typeName = String.valueOf(value.getClass().getCanonicalName());
        // Both branches give the same text, the fixed prefix followed by the type name.
        throw new c7.b_2(typeName.length() != 0
                ? "Couldn't find encoder for type ".concat(typeName) : new String("Couldn't find encoder for type "));
    }
}
