/*
 * Zero-argument Kotlin callback that opens the system's application details settings page for the
 * app running the transport mode activity.
 */
package app.cyveria.ui;

import android.content.Intent;
import android.net.Uri;

import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {

    public final IntercityTransportModeActivity activity;

    public OpenAppSettingsAction(IntercityTransportModeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The page needs a package: URI as its data to know which app to show, so the URI is built
        // from the activity's own package name.
        Intent settings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(packageUri, "fromParts(\"package\", packageName, null)");
        settings.setData(packageUri);
        // The page is started from the activity itself, so the settings screen opens on top of the
        // current task.
        activity.startActivity(settings);
        return Unit.INSTANCE;
    }
}
