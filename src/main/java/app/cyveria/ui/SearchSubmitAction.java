/*
 * Runs when a barcode is submitted: non-blank input asks the view model for box details with a
 * carrier key and warehouse code chosen by isFirstLoad, while blank input only sets isLoadingLive
 * to true.
 */
package app.cyveria.ui;

import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import app.core.VisitSession;
import kotlin.Unit;
import dialogbinding.BarcodeDialogBinding;
import intercity.bag.IntercityBagDetailsViewModel;
import kotlin.text.StringsKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
		bindings.etInput).getText());
		Objects.requireNonNull(viewmodel);
		// isBlank also rejects input made only of whitespace.
		if (!StringsKt.isBlank(s1)) {
			// The busy flag is passed inverted as the first argument to getBoxDetails.
			boolean notBusy = !viewmodel.isBusy;
			boolean flag1;
			flag1 = viewmodel.isFirstLoad;
			String carrierTypeKey = "FE";
			// isFirstLoad true gives "CC" with the logged-in warehouse code; false gives "FE" with
			// no code.
			if (flag1) {
				carrierTypeKey = "CC";
			}
			String s3 = null;
			if (flag1) {
				CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
				if (loginResponse != null) {
					s3 = loginResponse.getWarehouse_code();
				}
			} else {
				Objects.requireNonNull(VisitSession.instance);
			}
			// String.valueOf on a null s3 sends the text "null", which happens on the FE path and
			// when there is no login response.
			viewmodel.getBoxDetails(notBusy, carrierTypeKey, String.valueOf(s3));
		} else {
			viewmodel.isLoadingLive.setValue(Boolean.TRUE);
		}
		return Unit.INSTANCE;
	}
}
