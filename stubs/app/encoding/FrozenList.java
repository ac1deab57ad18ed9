// Stand-in for a library internal under the name that app/encoding/FrozenSet.java and FrozenMap.java use;
// not run.
// app.encoding.FrozenList stands for shaded Guava's ImmutableList.
package app.encoding;

public abstract class FrozenList extends HistoryPresenter {
}
