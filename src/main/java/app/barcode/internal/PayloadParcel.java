/*
 * Holds a payload record made of metadata, a name, a tag, three typed arrays and a string array,
 * and writes them to a parcel as numbered fields 1 to 7. The writes are bracketed by gg.C and
 * gg.F, with the value from the first call handed to the second.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.gg;

public final class PayloadParcel extends x3.a_2 {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new RecordCreator();
    public final String name;
    public final String[] labels;

    public final PayloadExtra[] payloadExtras;

    public final PayloadItem[] payloadItems;

    public final PayloadEntry[] uuids;

    public final PayloadMetadata metadata;

    public final String tag;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start has to be kept and passed to gg.F once all seven fields are written.
        int start = gg.C(parcel, 20293);
        // The field numbers 1 to 7 follow the constructor's parameter order; changing a number
        // changes the tag that value is written under.
        gg.v(parcel, 1, this.metadata, flags);
        gg.w(parcel, 2, this.name);
        gg.w(parcel, 3, this.tag);
        gg.z(parcel, 4, this.payloadItems, flags);
        gg.z(parcel, 5, this.uuids, flags);
        gg.x(parcel, 6, this.labels);
        gg.z(parcel, 7, this.payloadExtras, flags);
        gg.F(parcel, start);
    }

    /**
     * Stores the given references as they are, null arrays included.
     */
    public PayloadParcel(PayloadMetadata metadata, String name, String tag, PayloadItem[] payloadItems, PayloadEntry[] uuids, String[] labels, PayloadExtra[] payloadExtras) {
        this.metadata = metadata;
        this.name = name;
        this.tag = tag;
        this.payloadItems = payloadItems;
        this.uuids = uuids;
        this.labels = labels;
        this.payloadExtras = payloadExtras;
    }
}
