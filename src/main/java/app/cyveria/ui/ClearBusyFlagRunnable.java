/*
 * Runnable that sets the given activity's isBusy flag back to false when run, and keeps a
 * reference to that activity until it is discarded.
 */
package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

public final class ClearBusyFlagRunnable implements Runnable {

    public final CreateCyveRiaActivity activity;

    public ClearBusyFlagRunnable(CreateCyveRiaActivity createCyveRiaActivity) {
        this.activity = createCyveRiaActivity;
    }

    @Override
    public final void run() {
        this.activity.isBusy = false;
    }
}
