/*
 * Handles a tap on a document row's delete button. It passes the row position and the owning
 * adapter's documentType to that adapter's onDeleteListener.
 */
package app.bags.adapter;

import android.view.View;

import kotlin.Unit;

import com.peldevex.common.models.DocumentType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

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
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function2<? super Integer, ? super DocumentType, Unit> onDelete = owner.onDeleteListener;
        // The position is the one captured at bind time; with no listener assigned, the tap does
        // nothing.
        if (onDelete != null) {
            onDelete.invoke(Integer.valueOf(position), owner.documentType);
        }
    }
}
