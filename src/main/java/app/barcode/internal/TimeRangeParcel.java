/*
 * Parcelable range of start, end, step, duration and flags. writeToParcel wraps fields 2 to 6
 * between beginHeader and finishHeader, writing duration as a long and the rest as ints.
 * TimeRangeCreator reads the same numbers back into the constructor in the same order.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.ViewBindingFinder;
import app.parcel.SafeParcelBase;

public final class TimeRangeParcel extends SafeParcelBase {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ViewBindingFinder.beginHeader(parcel, 20293);
        ViewBindingFinder.writeInt(parcel, 2, this.start);
        ViewBindingFinder.writeInt(parcel, 3, this.end);
        ViewBindingFinder.writeInt(parcel, 4, this.step);
        // duration must stay a long here, because the creator reads field 5 with readLong.
        ViewBindingFinder.writeLong(parcel, 5, this.duration);
        ViewBindingFinder.writeInt(parcel, 6, this.flags);
        ViewBindingFinder.finishHeader(parcel, begin);
    }

    public static final Parcelable.Creator<TimeRangeParcel> CREATOR = new TimeRangeCreator();

    public int start;
    public int end;
    public int step;
    public long duration;
    public int flags;

    /**
     * Constructor for <code>TimeRangeParcel</code> class.
     */
    public TimeRangeParcel(int start, int end, int step, long duration, int flags) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.duration = duration;
        this.flags = flags;
    }
}
