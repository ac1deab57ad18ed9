package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.beginObjectHeader(parcel);
        int i = 0;
        boolean flag = false;
        while (parcel.dataPosition() < validate) {
            int p = parcel.readInt();
            char c = (char) p;
            if (c == '\u0002') {
                i = SafeParcelReader.readInt(parcel, p);
            } else if (c != '\u0003') {
                SafeParcelReader.skipUnknownField(parcel, p);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, p);
            }
        }
        SafeParcelReader.finishObjectHeader(parcel, validate);
        return new Result(i, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Result[i];
    }
}
