// Stand-in for an R8-merged library registry type (ML Kit internals, name unknown) read by bag.mapping.BagFactory.
package x4;

public class Registry {
}
