/*
 * Completion callback that sets result code -1, which is Activity.RESULT_OK, before finishing the
 * create screen. LiveDataObserverC attaches it to the popup's Done button.
 */
package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishWithResultAction extends Lambda implements Function0 {

    public final CreateCyveRiaActivity activity;

    public FinishWithResultAction(CreateCyveRiaActivity createCyveRiaActivity) {
        super(0);
        this.activity = createCyveRiaActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.setResult(-1);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
