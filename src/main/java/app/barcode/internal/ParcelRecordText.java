/*
 * Parcelable record of an int code and three strings, rebuilt through StringFieldsCreator.
 * writeToParcel opens a header with ViewBindingFinder.beginHeader and writes the code as field 2.
 * It writes name, text and link as fields 3 to 5. It closes with finishHeader, using the position
 * beginHeader returned.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.ViewBindingFinder;
import app.parcel.SafeParcelBase;

public final class ParcelRecordText extends SafeParcelBase {
    public final static Parcelable.Creator<ParcelRecordText> CREATOR = new StringFieldsCreator();

    public int code;
    public String name;
    public String text;
    public String link;

    /** Constructor for <code>ParcelRecordText</code> class. */
    public ParcelRecordText() {}

    /** Constructor for <code>ParcelRecordText</code> class. */
    public ParcelRecordText(int code, String name, String text, String link) {
        this.code = code;
        this.name = name;
        this.text = text;
        this.link = link;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ViewBindingFinder.beginHeader(parcel, 20293);
        ViewBindingFinder.writeInt(parcel, 2, this.code);
        ViewBindingFinder.writeString(parcel, 3, this.name);
        ViewBindingFinder.writeString(parcel, 4, this.text);
        ViewBindingFinder.writeString(parcel, 5, this.link);
        // finishHeader takes the value from beginHeader, so every field must be written between
        // these two calls.
        ViewBindingFinder.finishHeader(parcel, begin);

    }

}
