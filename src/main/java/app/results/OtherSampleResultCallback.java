package app.results;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.peldevex.common.modules.bags.ui.OtherSample;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

/**
 * The other sample picked in OtherSampleActivity after the others sheet's change action: with RESULT_OK its OTHER_SAMPLE extra becomes the view model's
 * otherSample, and the others sheet opens again showing it. A cancelled pick reopens the sheet as
 * it was.
 */
public class OtherSampleResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ScanSampleActivity activity;
    public final int kind;

    public OtherSampleResultCallback(ScanSampleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            this.activity.getViewModel().otherSample = (OtherSample) data.getSerializableExtra("OTHER_SAMPLE");
        }
        this.activity.showOtherSampleSheet();
    }
}
