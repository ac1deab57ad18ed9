/*
 * Base for read-only sets. Two sets are equal when they have the same size and one contains all
 * elements of the other. The hash comes from passing the set itself to a6.e_2.N, and asList is a
 * transient slot for a list view.
 */
package app.encoding;

import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class FrozenSet extends FrozenCollection implements Set {
    @CheckForNull
    public transient FrozenList asList;

    @Override
    public final boolean equals(@CheckForNull Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    // Equal sizes plus containsAll mean both sets hold the same elements. A
                    // NullPointerException or ClassCastException raised while checking is caught,
                    // so the sets count as not equal instead of the call failing.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return a6.e_2.N(this);
    }
}
