/*
 * Wraps a list so it can be written to a Parcel. writeToParcel frames the list as field 1 inside
 * an object header, and ItemListParcelCreator reads that layout back.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcels.ParcelableBase;

public final class ItemListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();
    public final List items;

    public ItemListParcel(List list) {
        this.items = list;
    }

    @Override // parcels.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is what finishObjectHeader needs to close the header, so the
        // two calls must bracket every field write.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, this.items);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
