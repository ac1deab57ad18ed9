// Stand-in for a library internal under the name that yb/DefaultFlags.kt uses; not run.
// yb.Symbol stands for kotlinx.coroutines' internal Symbol (a named sentinel), like yb.r_2.
package yb;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }
}
