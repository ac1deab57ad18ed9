// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// yb.q_2 stands for kotlinx.coroutines' internal Segment.
package yb;

public class q_2 {
}
