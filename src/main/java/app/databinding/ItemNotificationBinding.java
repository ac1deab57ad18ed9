package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;

/** View binding of R.layout.item_notification, one row of the notification list. */
public final class ItemNotificationBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final MaterialCardView card;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView time;

    public final AppCompatTextView title;

    private ItemNotificationBinding(MaterialCardView rootView, MaterialCardView card, AppCompatTextView subtitle, AppCompatTextView time, AppCompatTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.subtitle = subtitle;
        this.time = time;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNotificationBinding bind(View rootView) {
        MaterialCardView card = (MaterialCardView) rootView;
        int id = R.id.subtitle;
        AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time != null) {
                id = R.id.title;
                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new ItemNotificationBinding(card, card, subtitle, time, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
