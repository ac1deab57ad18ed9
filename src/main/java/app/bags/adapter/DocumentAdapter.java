/*
 * Shows documents as image thumbnails loaded with Coil, with an optional delete button and an icon
 * for failed uploads. setDocuments copies a new list in and rebinds every row, and
 * onCreateViewHolder checks and binds the three required views. onBindViewHolder prefers a
 * document's local URI over its image URI, enqueues the image load and wires the clicks. Delete
 * taps go through DeleteClickListener, which reads onDeleteListener and documentType back from
 * this adapter. Image taps go through ActionClickListener, which is given the chosen URI.
 */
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

import kotlin.Unit;

import com.peldevex.cc.R;
import com.peldevex.common.models.DocumentType;
import com.peldevex.common.models.SyncState;
import com.peldevex.common.modules.bags.models.Document;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;
import app.bags.binding.ItemDocumentBinding;



@SuppressLint("NotifyDataSetChanged")
public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * Sent along with every delete callback, so a listener shared by several adapters can tell
     * which list the tap came from.
     */
    public final DocumentType documentType;
    public final boolean showDeleteButton;
    public Function2<? super Integer, ? super DocumentType, Unit> onDeleteListener;
    public Function1<? super String, Unit> onImageClickListener;
    public ArrayList<Document> documents = new ArrayList<>();

    public DocumentAdapter(final DocumentType documentType, boolean showDeleteButton) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.documentType = documentType;
        this.showDeleteButton = showDeleteButton;
    }

    /**
     * Copies the elements rather than keeping the caller's list, then notifies a full change so
     * every visible row rebinds.
     */
    public void setDocuments(final ArrayList<Document> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        documents.clear();
        documents.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false);
        // Binds the item views, reporting the first one missing from the layout
        int missingId = R.id.btn_delete;
        AppCompatImageView btnDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_delete);
        if (btnDelete != null) {
            missingId = R.id.image_failed_icn;
            AppCompatImageView imageFailedIcn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_failed_icn);
            if (imageFailedIcn != null) {
                missingId = R.id.img_doc;
                AppCompatImageView imgDoc = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_doc);
                if (imgDoc != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ItemDocumentBinding binding = new ItemDocumentBinding((ConstraintLayout) view, btnDelete, imageFailedIcn, imgDoc);
                    return new DocumentViewHolder(binding);
                }
            }
        }
        // missingId names the first view not found, for example img_doc when only that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        Document document = documents.get(position);
        Intrinsics.checkNotNullExpressionValue(document, "list[position]");
        ItemDocumentBinding binding = holder.binding;

        // A new holder per bind shares this row's chosen URI with its click listener. The local
        // URI wins whenever it is non-null, so a document with both shows its local copy.
        Ref.ObjectRef<Object> imageUri = new Ref.ObjectRef<>();
        imageUri.element = document.getImageUri();
        if (document.getLocalUri() != null) {
            imageUri.element = document.getLocalUri();
        }
        AppCompatImageView imgDoc = (AppCompatImageView) binding.imgDoc;
        Intrinsics.checkNotNullExpressionValue(imgDoc, "imgDoc");
        Object data = imageUri.element;

        // Uses Coil's shared image loader for this context. enqueue loads asynchronously into
        // imgDoc and does not block binding.
        ImageLoader imageLoader = Coil.imageLoader(imgDoc.getContext());

        ImageRequest.Builder builder = new ImageRequest.Builder(imgDoc.getContext());
        builder.data(data);
        builder.target(imgDoc);

        imageLoader.enqueue(builder.build());

        // Next, the delete button gets a DeleteClickListener with the bind-time position and shows
        // only when showDeleteButton is set. The failed icon shows only for a SYNC_FAILED upload,
        // and it is hidden again on rebind otherwise.
        imgDoc.setOnClickListener(new ActionClickListener(this, imageUri, 5));

        ((AppCompatImageView) binding.btnDelete).setOnClickListener(new DeleteClickListener(this, position));
        ((AppCompatImageView) binding.btnDelete).setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
        ((AppCompatImageView) binding.imageFailedIcn).setVisibility(document.isImageUploaded() == SyncState.SYNC_FAILED ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // The row count follows the adapter's own list, which only setDocuments changes here.
        return documents.size();
    }

    /**
     * Keeps the binding so that binding a row needs no view lookups.
     */
    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ItemDocumentBinding binding;

        public DocumentViewHolder(@NonNull ItemDocumentBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }

    }

}
