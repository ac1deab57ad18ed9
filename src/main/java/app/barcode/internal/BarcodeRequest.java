/*
 * Parcelable request that carries five strings and two ParcelableOptions, all public and mutable.
 * It is built either empty or from all seven values. writeToParcel writes the values as tagged
 * fields 2 to 8 inside one object header and nests each options object with the caller's flags.
 * The CREATOR field supplies BarcodeRequestCreator for reading.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.ViewBindingFinder;
import parcel.ParcelableBase;

public final class BarcodeRequest extends ParcelableBase {
    public static final Parcelable.Creator<BarcodeRequest> CREATOR = new BarcodeRequestCreator();
    public String title;
    public String rawValue;
    public String format;
    public String contactInfo;
    public String email;
    public ParcelableOptions primaryOptions;
    public ParcelableOptions secondaryOptions;

    public BarcodeRequest() {
    }

    public BarcodeRequest(String title, String rawValue, String format, String contactInfo, String email, ParcelableOptions primaryOptions, ParcelableOptions secondaryOptions) {
        this.title = title;
        this.rawValue = rawValue;
        this.format = format;
        this.contactInfo = contactInfo;
        this.email = email;
        this.primaryOptions = primaryOptions;
        this.secondaryOptions = secondaryOptions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a header value that finishObject needs to close the object, so every
        // field must be written between these two calls.
        int header = ViewBindingFinder.beginObject(parcel, 20293);
        ViewBindingFinder.writeString(parcel, 2, this.title);
        ViewBindingFinder.writeString(parcel, 3, this.rawValue);
        ViewBindingFinder.writeString(parcel, 4, this.format);
        ViewBindingFinder.writeString(parcel, 5, this.contactInfo);
        ViewBindingFinder.writeString(parcel, 6, this.email);
        // The nested options objects take ids 7 and 8 and receive the same flags as the outer
        // write.
        ViewBindingFinder.writeParcelable(parcel, 7, this.primaryOptions, flags);
        ViewBindingFinder.writeParcelable(parcel, 8, this.secondaryOptions, flags);
        ViewBindingFinder.finishObject(parcel, header);
    }
}
