// Stand-in for the R8-merged request type (library internals, name unknown) of bag.mapping.BagHandler.handle.
package bag.mapping;

public class CallRequest {
}
