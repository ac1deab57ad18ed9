// Stand-in for an R8-merged library value holder (ML Kit internals, name unknown): INSTANCE.get().current().
package m4;

public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    public SessionStore get() {
        return this;
    }

    public Object current() {
        return null;
    }
}
