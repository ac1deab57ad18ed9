// Stand-in for an obfuscated library internal (R8 name) that app/components/ComponentFactory.java names; not run.
// r7.g_2 stands for Firebase's UserAgentPublisher (only its class literal is used).
package r7;

public interface g_2 {
}
