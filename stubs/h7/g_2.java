// Stand-in for an obfuscated library internal (R8 name) that app/components/ComponentFactory.java names; not run.
// h7.g_2 stands for Firebase's HeartBeatInfo (only its class literal is used).
package h7;

public interface g_2 {
}
