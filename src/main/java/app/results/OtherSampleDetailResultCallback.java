package app.results;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

/**
 * The other sample picked in OtherSampleActivity from the others sheet's sample row: handled as
 * OtherSampleResultCallback handles the change action's pick.
 */
public final class OtherSampleDetailResultCallback extends OtherSampleResultCallback {
    public OtherSampleDetailResultCallback(ScanSampleActivity activity, int kind) {
        super(activity, kind);
    }
}
