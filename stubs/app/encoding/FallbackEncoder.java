// Stand-in for a library internal under the name that app/encoding/HandlerRegistry.java uses; not run.
// app.encoding.FallbackEncoder stands for Firebase encoders' default encoder that throws for a type with
// no registered encoder.
package app.encoding;

public final class FallbackEncoder implements encoders.Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();
}
