package app.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.peldevex.cc.R;

/**
 * One option card (layout item_card): a tinted background, an icon button, a title and a count.
 * Screens bind it from the card they include and read its views under several names: background
 * and bgView are the background, icon, btnIcon and ivIcon the icon, label, labelView, tvTitle and
 * tvLabel the title, countView and tvCount the count.
 */
public final class CardBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View bgView;
    @NonNull
    public final AppCompatImageButton btnIcon;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final View background;
    @NonNull
    public final View icon;
    @NonNull
    public final View ivIcon;
    @NonNull
    public final View label;
    @NonNull
    public final View labelView;
    @NonNull
    public final View tvLabel;
    @NonNull
    public final View countView;

    /** The card itself: the same view as root. */
    public final View cardLayout;

    public CardBinding(@NonNull View root, @NonNull View bgView, @NonNull AppCompatImageButton btnIcon,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvCount) {
        this.root = root;
        this.bgView = bgView;
        this.btnIcon = btnIcon;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.background = bgView;
        this.icon = btnIcon;
        this.ivIcon = btnIcon;
        this.label = tvTitle;
        this.labelView = tvTitle;
        this.tvLabel = tvTitle;
        this.countView = tvCount;
        this.cardLayout = root;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds an included card; throws naming the first of its views that is missing. */
    @NonNull
    public static CardBinding bind(@NonNull View root) {
        int id = R.id.bg_view;
        View bgView = ViewBindings.findChildViewById(root, id);
        if (bgView != null) {
            id = R.id.btn_icon;
            AppCompatImageButton btnIcon = ViewBindings.findChildViewById(root, id);
            if (btnIcon != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
                if (tvTitle != null) {
                    id = R.id.tv_count;
                    AppCompatTextView tvCount = ViewBindings.findChildViewById(root, id);
                    if (tvCount != null) {
                        return new CardBinding(root, bgView, btnIcon, tvTitle, tvCount);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
