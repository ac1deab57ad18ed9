// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for datatransport's TransportContext.
package app.transport;

public class DeliveryContext {
}
