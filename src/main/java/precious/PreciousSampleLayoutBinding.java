package precious;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of precious_sample_layout: the card and its precious switch. SampleDialogUtils inflates
 * the layout itself and builds this holder from the found views.
 */
public final class PreciousSampleLayoutBinding {
    public final MaterialCardView root;

    public final SwitchCompat switchPrecious;

    public PreciousSampleLayoutBinding(final MaterialCardView root, final SwitchCompat switchPrecious) {
        this.root = root;
        this.switchPrecious = switchPrecious;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
