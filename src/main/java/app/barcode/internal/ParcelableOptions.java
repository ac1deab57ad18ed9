/*
 * Parcelable holding six ints, a rotated flag and a label, all public and mutable, built either
 * empty or from all eight values. writeToParcel writes them as tagged fields 2 to 9 inside one
 * object header. ParcelableOptionsCreator is the CREATOR used to read them back.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.ViewBindingFinder;
import parcel.ParcelableBase;

public final class ParcelableOptions extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelableOptionsCreator();
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public boolean rotated;
    public String label;

    public ParcelableOptions() {
    }

    public ParcelableOptions(int left, int top, int right, int bottom, int width, int height, boolean rotated, String label) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.rotated = rotated;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value from beginObject must be passed to finishObject after the last field so
        // that the object's extent is closed.
        int header = ViewBindingFinder.beginObject(parcel, 20293);
        ViewBindingFinder.writeInt(parcel, 2, this.left);
        ViewBindingFinder.writeInt(parcel, 3, this.top);
        ViewBindingFinder.writeInt(parcel, 4, this.right);
        ViewBindingFinder.writeInt(parcel, 5, this.bottom);
        ViewBindingFinder.writeInt(parcel, 6, this.width);
        ViewBindingFinder.writeInt(parcel, 7, this.height);
        // Field ids run from 2 to 9 in declaration order, and a reader must use the same ids to
        // match the values.
        ViewBindingFinder.writeBoolean(parcel, 8, this.rotated);
        ViewBindingFinder.writeString(parcel, 9, this.label);
        ViewBindingFinder.finishObject(parcel, header);
    }
}
