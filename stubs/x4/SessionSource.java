// Stand-in for an R8-merged library interface (ML Kit internals, name unknown) that bag.mapping.BagFactory implements.
package x4;

public interface SessionSource {
    Object loadSession();
}
