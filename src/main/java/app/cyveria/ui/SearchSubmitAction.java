package app.cyveria.ui;

import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import core.UserSession;
import lang.Unit;
import dialogbinding.BarcodeDialogBinding;
import intercity.bag.IntercityBagDetailsViewModel;
import strings.StringHelpers;

import java.util.Objects;

import functions.Function0;
import lambdas.Lambda;

public final class SearchSubmitAction extends Lambda implements Function0 {
	public final IntercityBagSummaryActivity activity;
	public final BarcodeDialogBinding bindings;

	public SearchSubmitAction(IntercityBagSummaryActivity intercitybagsummaryactivity, BarcodeDialogBinding barcodedialogbinding) {
		super(0);
		activity = intercitybagsummaryactivity;
		bindings = barcodedialogbinding;
	}

	@Override
	public Object invoke() {
		IntercityBagSummaryActivity intercitybagsummaryactivity = activity;
		int flag3 = IntercityBagSummaryActivity.DEFAULT_FLAG3;
		IntercityBagDetailsViewModel viewmodel = intercitybagsummaryactivity.getViewModel();
		String s1 = String.valueOf(((TextInputEditText)
		bindings.inputEditText).getText());
		Objects.requireNonNull(viewmodel);
		// Blank input makes no request and only sets isLoadingLive to true.
		if (!StringHelpers.isBlank(s1)) {
			// The inverse of isBusy is passed on as the first argument.
			boolean notBusy = !viewmodel.isBusy;
			boolean flag1;
			flag1 = viewmodel.isFirstLoad;
			String carrierTypeKey = "FE";
			// isFirstLoad selects "CC" with the session warehouse code; otherwise "FE" is sent and
			// s3 stays null.
			if (flag1) {
				carrierTypeKey = "CC";
			}
			String s3 = null;
			if (flag1) {
				UserSession.Companion companion = UserSession.Companion;
				CcLoginResponse loginResponse = UserSession.instance.ccLoginResponse;
				if (loginResponse != null) {
					s3 = loginResponse.getWarehouse_code();
				}
			} else {
				UserSession.Companion companion = UserSession.Companion;
				Objects.requireNonNull(UserSession.instance);
			}
			// With no warehouse code, String.valueOf sends the text "null".
			viewmodel.getBoxDetails(notBusy, carrierTypeKey, String.valueOf(s3));
		} else {
			viewmodel.isLoadingLive.k(Boolean.TRUE);
		}
		return Unit.INSTANCE;
	}
}
