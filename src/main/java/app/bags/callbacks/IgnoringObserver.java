/*
 * A LiveData observer whose onChanged has no visible effect. Case 0 casts the value to Boolean and
 * reads ScanSampleActivity.DEFAULT_INDEX, any other code reads
 * VerifySamplesActivity.REQUEST_CODE_DEFAULT, and both results are dropped.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import androidx.lifecycle.Observer;

public final class IgnoringObserver implements Observer {
    /**
     * Shared instances for codes 0 and 1. The case code is the only state, so one instance can
     * serve any number of registrations.
     */
    public static final IgnoringObserver scanIgnorer = new IgnoringObserver(0);
    public static final IgnoringObserver verifyIgnorer = new IgnoringObserver(1);
    public final int switching_field;

    public IgnoringObserver(int i) {
        this.switching_field = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = ScanSampleActivity.DEFAULT_INDEX;
                break;
            default:
                int i2 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                break;
        }
    }
}
