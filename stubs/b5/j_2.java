// Stand-in for Play services' Task under its R8 name b5.j_2, as app/status/StatusSource.java names it;
// it only points at the Task stand-in; not run.
package b5;

public abstract class j_2<TResult> extends com.google.android.gms.tasks.Task<TResult> {
}
