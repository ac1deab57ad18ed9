// Stand-in for the R8-merged holder of the shared registry (ML Kit internals, name unknown) read by bag.mapping.BagFactory.
package x4;

public final class Registries {
    public static final Registry DEFAULT = new Registry();
}
