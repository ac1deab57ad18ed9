package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that asks the activity's view model to start the image upload. It returns Unit so it
 * fits Function0.
 */
public final class ProceedAction extends Lambda implements Function0 {

    public final CreateCyveRiaActivity activity;

    public ProceedAction(CreateCyveRiaActivity createCyveRiaActivity) {
        super(0);
        this.activity = createCyveRiaActivity;
    }

    @Override
    public final Object invoke() {
        CreateCyveRiaActivity createCyveRiaActivity = this.activity;
        createCyveRiaActivity.getViewModel().startImageUpload();
        return Unit.INSTANCE;
    }
}
