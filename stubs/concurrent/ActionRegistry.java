// Stand-in for a library internal under the name that the copies in app/callbacks use; only the members
// they call; not run.
// concurrent.ActionRegistry stands for AndroidX's CallbackToFutureAdapter; ActionEntry is its Completer
// (complete = set, fail = setException).
package concurrent;

public final class ActionRegistry {
    public abstract static class ActionEntry<T> {
        public abstract boolean complete(T value);

        public abstract boolean fail(Throwable t);
    }
}
