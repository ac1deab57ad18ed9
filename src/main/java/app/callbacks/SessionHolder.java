/*
 * Holds a new SessionState plus an isStateSaved flag that starts false.
 */
package app.callbacks;

public final class SessionHolder {
    public boolean isStateSaved;
    public final SessionState state;

    /**
     * Ignores both arguments; only the fresh state is kept.
     */
    public SessionHolder(CaptureTracker captureTracker, p.t_2 options) {
        this.state = new SessionState();
    }
}
