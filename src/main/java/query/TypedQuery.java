/*
 * Self-bounded interface whose query takes a class and a matching d_2 and returns T.
 */
package query;

import c7.d_2;

public interface TypedQuery<T extends TypedQuery<T>> {
    <U> T query(Class<U> type, d_2<? super U> encoder);
}
