// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// yb.r_2 stands for kotlinx.coroutines' internal Symbol.
package yb;

public final class r_2 {
    public final String symbol;

    public r_2(String symbol) {
        this.symbol = symbol;
    }
}
