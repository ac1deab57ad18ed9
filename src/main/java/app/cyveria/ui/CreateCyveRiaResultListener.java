/*
 * Handles results from screens that this create activity launches. Kind 0 reads a scanned bag id
 * from the CAPTURE_QR extra, looks it up in the view model's scan buffer, and either selects the
 * bag or posts a message; any other kind takes a returned bag and opens the picture capture screen
 * for it through summaryLauncher. Nothing happens unless the result code is -1, which is
 * Activity.RESULT_OK.
 */
package app.cyveria.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.cyveria.coroutines.CreateCyveRiaViewModel;
import app.ui.binding.FeActivityBinding;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCyveRiaResultListener implements ActivityResultCallback<ActivityResult> {

	public final CreateCyveRiaActivity activity;
	/**
	 * Value 0 selects the scanned-id branch; every other value selects the returned-bag branch.
	 */
	public final int kind;


	public CreateCyveRiaResultListener(CreateCyveRiaActivity createmasterboxactivity, int i) {
		kind = i;
		activity = createmasterboxactivity;
	}

	@Override
	public final void onActivityResult(ActivityResult obj) {
		int obj1 = kind;
		switch (obj1) {
		case 0: {
			CreateCyveRiaActivity obj3 = activity;
			ActivityResult obj4 = (ActivityResult) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(obj3, "this$0");
			Intrinsics.checkNotNullParameter(obj4, "result");
			if (obj4.getResultCode() == -1) {
				CreateCyveRiaViewModel viewmodel = obj3.getViewModel();
				Intent data = obj4.getData();
				String stringExtra;
				if (data != null) {
					stringExtra = data.getStringExtra("CAPTURE_QR");
				} else {
					stringExtra = null;
				}
				Objects.requireNonNull(viewmodel);
				// A missing data intent or a missing extra ends the callback silently, with no
				// message.
				if (stringExtra != null) {
					Bag found = null;
					// Linear search that stops at the first buffered bag whose id equals the
					// scanned text.
					for (Bag candidate : viewmodel.getScanBuffer()) {
						if (Intrinsics.areEqual(candidate.getBagId(), stringExtra)) {
							found = candidate;
							break;
						}
					}
					androidx.lifecycle.MutableLiveData<String> messages;
					String message;
					if (found != null) {
						// Example: a found bag with status 0 becomes the selected bag and no
						// message is sent; status 1 yields "Bag #<id> already collected".
						if (found.getStatus() != 1) {
							viewmodel.getSelectedBag().setValue(found);
							return;
						}
						messages = viewmodel.getMessageVal();
						message = "Bag #" + stringExtra + " already collected";
					} else {
						messages = viewmodel.getMessageVal();
						message = "Bag Id not found";
					}
					messages.setValue(message);
					return;
				}
			}
			return;
		}
		default: {
			CreateCyveRiaActivity createmasterboxactivity = activity;
			ActivityResult a2 = (ActivityResult) obj;
			int flag2 = CreateCyveRiaActivity.DEFAULT_FLAG2;
			Intrinsics.checkNotNullParameter(createmasterboxactivity, "this$0");
			Intrinsics.checkNotNullParameter(a2, "result");
			if (a2.getResultCode() == -1) {
				Intent data = a2.getData();
				if (data != null) {
					Serializable serializableExtra = data.getSerializableExtra("BAG");
					// The BAG extra is cast to Bag, so any other serializable type stored there
					// would throw ClassCastException.
					if (serializableExtra != null) {
						Bag bag = (Bag) serializableExtra;
						ActivityResultLauncher launcher = createmasterboxactivity.summaryLauncher;
						FeActivityBinding binding = createmasterboxactivity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						Context context = binding.root.getContext();
						Intent intentHelper = new Intent(context, CaptureBagsActivity.class);
						// CaptureBagsActivity is told which bag to photograph only through its bag
						// id under CAPTURE_QR.
						intentHelper.putExtra("CAPTURE_QR", bag.getBagId());
						intentHelper.putExtra("ACTIVITY_TITLE", "Take Bag Picture");
						launcher.launch(intentHelper);
					}
				}
			}
			return;
		}
		}
	}
}
