/*
 * Declares the request-handling contract that BagFactory implements, plus a shared instance.
 */
package bag.mapping;

import java.io.IOException;

public interface BagHandler {
    public void handle(CallRequest request, CallResponse response) throws IOException;
    public BagFactory DEFAULT = new BagFactory();
}
