// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// d7.a_2 stands for Firebase encoders' EncoderConfig (a = registerEncoder).
package d7;

public interface a_2 {
    a_2 a(Class type, Object encoder);
}
