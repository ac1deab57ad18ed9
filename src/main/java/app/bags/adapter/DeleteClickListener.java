package app.bags.adapter;

import android.view.View;

import cb.k_2;

import com.peldevex.common.models.DocumentType;

import m4.l2_2;

import mb.p_2;

/**
 * Forwards a tap to the owner's delete listener with the row position and the adapter's document
 * type. Does nothing when no listener is set.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final DocumentAdapter owner;
    public final int position;

    public DeleteClickListener(DocumentAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DocumentAdapter owner = this.owner;
        int position = this.position;
        l2_2.i(owner, "this$0");
        p_2<? super Integer, ? super DocumentType, k_2> onDelete = owner.onDeleteListener;
        if (onDelete != null) {
            onDelete.k(Integer.valueOf(position), owner.documentType);
        }
    }
}
