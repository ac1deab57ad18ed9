/*
 * Sets the create screen activity's isBusy field to false whenever run, holding that activity from
 * construction onward.
 */
package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

public final class ClearBusyFlagTask implements Runnable {

    public final CreateCyveRiaActivity activity;

    public ClearBusyFlagTask(CreateCyveRiaActivity createCyveRiaActivity) {
        this.activity = createCyveRiaActivity;
    }

    @Override
    public final void run() {
        this.activity.isBusy = false;
    }
}
