/*
 * Rebuilds a BarcodeData from a parcel in field-tagged form. The object header gives an end
 * position, and tagged fields are read in whatever order they arrive until that end. The collected
 * values then go to the BarcodeData constructor. A field that never appears keeps 0 or null, and a
 * repeated field keeps its last value.
 */
package app.barcode.internal;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class BarcodeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Point[] nextPoints;
        // Returns the end offset of this object's data, and the loop stops once the read position
        // reaches it.
        int validate = SafeParcelReader.beginObjectHeader(parcel);
        int code = 0;
        int valueCode = 0;
        String text = null;
        String otherText = null;
        byte[] bytes = null;
        Point[] points = null;
        MsgLayout userBlend = null;
        Field8Data userLinearGradient = null;
        Field9Data userRadialGradient = null;
        Field10Data userProgress = null;
        Field11Data userSweepGradient = null;
        Field12Data userTileMode = null;
        Field13Data userBlurMaskFilter = null;
        Field14Data userEmbossMaskFilter = null;
        Field15Data userPathDashPathEffect = null;
        while (true) {
            // Each pass starts from the last code and points, so a pass that does not set them
            // carries them forward unchanged.
            int currentCode = code;
            if (parcel.dataPosition() >= validate) {
                SafeParcelReader.finishObjectHeader(parcel, validate);
                // finishObjectHeader runs before the return. The field-1 value goes first and the
                // field-6 value sixth in the constructor call, and fields 7 to 15 follow in id
                // order.
                return new BarcodeData(currentCode, text, otherText, bytes, points, valueCode, userBlend, userLinearGradient, userRadialGradient, userProgress, userSweepGradient, userTileMode, userBlurMaskFilter, userEmbossMaskFilter, userPathDashPathEffect);
            }
            int p = parcel.readInt();
            // The cast keeps the low 16 bits of the tag as the field id, so ids 1 to 15 select a
            // case.
            switch ((char) p) {
                case 1:
                    currentCode = SafeParcelReader.readInt(parcel, p);
                    nextPoints = points;
                    break;
                case 2:
                    text = SafeParcelReader.readString(parcel, p);
                    nextPoints = points;
                    break;
                case 3:
                    otherText = SafeParcelReader.readString(parcel, p);
                    nextPoints = points;
                    break;
                case 4:
                    bytes = SafeParcelReader.readByteArray(parcel, p);
                    nextPoints = points;
                    break;
                case 5:
                    // Only this case replaces the points; every other case copies the old points
                    // into nextPoints.
                    nextPoints = SafeParcelReader.readTypedArray(parcel, p, Point.CREATOR);
                    currentCode = code;
                    break;
                case 6:
                    valueCode = SafeParcelReader.readInt(parcel, p);
                    nextPoints = points;
                    break;
                case 7:
                    userBlend = SafeParcelReader.readParcelable(parcel, p, MsgLayout.CREATOR);
                    nextPoints = points;
                    break;
                case 8:
                    userLinearGradient = SafeParcelReader.readParcelable(parcel, p, Field8Data.CREATOR);
                    nextPoints = points;
                    break;
                case 9:
                    userRadialGradient = SafeParcelReader.readParcelable(parcel, p, Field9Data.CREATOR);
                    nextPoints = points;
                    break;
                case 10:
                    userProgress = SafeParcelReader.readParcelable(parcel, p, Field10Data.CREATOR);
                    nextPoints = points;
                    break;
                case 11:
                    userSweepGradient = SafeParcelReader.readParcelable(parcel, p, Field11Data.CREATOR);
                    nextPoints = points;
                    break;
                case 12:
                    userTileMode = SafeParcelReader.readParcelable(parcel, p, Field12Data.CREATOR);
                    nextPoints = points;
                    break;
                case 13:
                    userBlurMaskFilter = SafeParcelReader.readParcelable(parcel, p, Field13Data.CREATOR);
                    nextPoints = points;
                    break;
                case 14:
                    userEmbossMaskFilter = SafeParcelReader.readParcelable(parcel, p, Field14Data.CREATOR);
                    nextPoints = points;
                    break;
                case 15:
                    userPathDashPathEffect = SafeParcelReader.readParcelable(parcel, p, Field15Data.CREATOR);
                    nextPoints = points;
                    break;
                default:
                    // Unknown ids are passed to skipUnknownField instead of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, p);
                    nextPoints = points;
                    break;
            }
            // Commits this pass's values; without it a field-1 read would be lost on the next
            // pass.
            code = currentCode;
            points = nextPoints;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of BarcodeData, matching the type createFromParcel returns.
        return new BarcodeData[i];
    }
}
