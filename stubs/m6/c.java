// Stand-in for a library internal (R8 name) that the mixed file app/sample/dialog/SampleDialogUtils.kt names; only the members it calls; not run.
// m6.c stands for firebase-components' ComponentContainer (Firebase is not served here).
package m6;

public interface c {
}
