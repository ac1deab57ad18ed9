package app.bags.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.history.ActionClickListener;

import cb.k_2;

import com.peldevex.cc.R;
import com.peldevex.common.models.DocumentType;
import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.Document;

import java.util.ArrayList;

import k2.f_2;

import m4.l2_2;

import mb.l_2;
import mb.p_2;

import app.encoding.gg;

import t2.g_2;

import app.eventloop.y_2;

/**
 * Shows the images of one DocumentType, with an optional delete button and an icon marking a
 * failed upload.
 */
@SuppressLint("NotifyDataSetChanged")
public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * Sent with every delete callback so one listener can tell several adapters apart.
     */
    public final DocumentType documentType;
    public final boolean showDeleteButton;
    public p_2<? super Integer, ? super DocumentType, k_2> onDeleteListener;
    public l_2<? super String, k_2> onImageClickListener;
    public ArrayList<Document> documents = new ArrayList<>();

    public DocumentAdapter(final DocumentType documentType, boolean showDeleteButton) {
        l2_2.i(documentType, "documentType");
        this.documentType = documentType;
        this.showDeleteButton = showDeleteButton;
    }

    /**
     * Copies into the existing list and redraws every row; passing the adapter's own documents
     * list empties it.
     */
    public void setDocuments(final ArrayList<Document> list) {
        l2_2.i(list, "list");
        documents.clear();
        documents.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false);
        // Binds the item views, reporting the first one missing from the layout
        int missingId = R.id.btn_delete;
        // missingId is updated before each lookup, so the error names the first absent view in
        // this order.
        AppCompatImageView btnDelete = (AppCompatImageView) gg.d(view, R.id.btn_delete);
        if (btnDelete != null) {
            missingId = R.id.image_failed_icn;
            AppCompatImageView imageFailedIcn = (AppCompatImageView) gg.d(view, R.id.image_failed_icn);
            if (imageFailedIcn != null) {
                missingId = R.id.img_doc;
                AppCompatImageView imgDoc = (AppCompatImageView) gg.d(view, R.id.img_doc);
                if (imgDoc != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    n0.c binding = new n0.c((ConstraintLayout) view, btnDelete, imageFailedIcn, imgDoc);
                    return new DocumentViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        Document document = documents.get(position);
        l2_2.h(document, "list[position]");
        n0.c binding = holder.binding;

        // The same holder goes to the image click listener, so a tap sees the URI chosen here.
        nb.p_2<Object> imageUri = new nb.p_2<>();
        imageUri.p = document.getImageUri();
        // A local URI, when present, takes precedence over the remote image URI.
        if (document.getLocalUri() != null) {
            imageUri.p = document.getLocalUri();
        }
        AppCompatImageView imgDoc = (AppCompatImageView) binding.s;
        l2_2.h(imgDoc, "imgDoc");
        Object data = imageUri.p;

        f_2 imageLoader = y_2.k(imgDoc.getContext());

        g_2.a_2 builder = new g_2.a_2(imgDoc.getContext());
        builder.c_3 = data;
        builder.c(imgDoc);

        imageLoader.a(builder.a());

        imgDoc.setOnClickListener(new ActionClickListener(this, imageUri, 5));

        ((AppCompatImageView) binding.q).setOnClickListener(new DeleteClickListener(this, position));
        ((AppCompatImageView) binding.q).setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
        ((AppCompatImageView) binding.r).setVisibility(document.isImageUploaded() == SyncState.SYNC_FAILED ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only one row layout exists; viewType is ignored.
         */
        public static final int VIEW_TYPE = 0;
        public final n0.c binding;

        public DocumentViewHolder(@NonNull n0.c binding) {
            super((ConstraintLayout) binding.p);
            this.binding = binding;
        }

    }

}
