// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogWriterFactory.java looks up;
// not run.
// g8.l_2 stands for ML Kit common's SharedPrefManager component (no member used).
package g8;

public abstract class l_2 {
}
