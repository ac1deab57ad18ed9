// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for firebase-components' pending (not yet resolved) provider.
package inject;

public class PendingProvider {
}
