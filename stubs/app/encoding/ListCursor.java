// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; not run.
// app.encoding.ListCursor stands for shaded Guava's UnmodifiableListIterator (no member used).
package app.encoding;

import java.util.ListIterator;

public interface ListCursor extends ListIterator {
}
