// Stand-in for the R8-merged response type (library internals, name unknown) of bag.mapping.BagHandler.handle.
package bag.mapping;

public class CallResponse {
}
