/*
 * A DialogFragment that takes the FullScreenDialog theme; setStyle runs in onCreate because it
 * must come before the dialog is created.
 */
package app.main;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.peldevex.cc.R;

public class FullScreenDialogFragment extends DialogFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }
}
