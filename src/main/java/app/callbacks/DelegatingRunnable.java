/*
 * Runnable that calls c() on its target; the switch has only a default branch, so kind never
 * changes what runs.
 */
package app.callbacks;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final androidx.camera.core.q_2 target;

    @Override 
    public final void run() {
        switch (this.kind) {
            default:
                this.target.c();
                return;
        }
    }

    public DelegatingRunnable(androidx.camera.core.q_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
