package app.bags.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one R.layout.item_document row; DocumentAdapter looks them up and hands them
 * to the constructor.
 */
public final class ItemDocumentBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView btnDelete;

    public final AppCompatImageView imageFailedIcn;

    public final AppCompatImageView imgDoc;

    public ItemDocumentBinding(ConstraintLayout root, AppCompatImageView btnDelete, AppCompatImageView imageFailedIcn, AppCompatImageView imgDoc) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.imageFailedIcn = imageFailedIcn;
        this.imgDoc = imgDoc;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
