/*
 * Runs one tick of the resend countdown on CcLoginViewModel by decrementing resendSeconds. At zero
 * or below it enables resend and clears the text. Otherwise it shows "Resend OTP in " with the
 * formatted time and asks the view model to schedule the next tick. Its setValue calls need the
 * main thread.
 */
package app.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.core.TimeFormatter;

public final class ResendTimerTask implements Runnable{
    public final CcLoginViewModel viewModel;

    public ResendTimerTask(CcLoginViewModel ccLoginViewModel) {
        this.viewModel = ccLoginViewModel;
    }

    @Override
    public final void run() {
        CcLoginViewModel viewModel = this.viewModel;
        int i = viewModel.resendSeconds - 1;
        viewModel.resendSeconds = i;
        if (i <= 0) {
            viewModel.resendEnabled.setValue(true);
            this.viewModel.resendText.setValue(null);
            return;
        }
        MutableLiveData<String> resendText = viewModel.resendText;
        StringBuilder builder = new StringBuilder("Resend OTP in ");
        builder.append(TimeFormatter.formatSeconds(this.viewModel.resendSeconds));
        resendText.setValue(builder.toString());
        this.viewModel.startResendCountdown(this.viewModel);
    }
}
