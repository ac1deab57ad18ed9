// Stand-in for a library internal under the name that app/barcode/internal/BarcodeParcelCreator.java builds; only what it uses; not run.
// app.barcode.internal.BarcodeData stands for the ML Kit SafeParcelable barcode value (format, raw/display value, bytes, corner points, value type and its typed parts).
package app.barcode.internal;

import android.os.Parcel;
import android.graphics.Point;
import android.os.Parcelable;

public final class BarcodeData implements Parcelable {
    public final int currentCode;
    public final String text;
    public final String otherText;
    public final byte[] bytes;
    public final Point[] points;
    public final int valueCode;
    public final MsgLayout userBlend;
    public final Field8Data userLinearGradient;
    public final Field9Data userRadialGradient;
    public final Field10Data userProgress;
    public final Field11Data userSweepGradient;
    public final Field12Data userTileMode;
    public final Field13Data userBlurMaskFilter;
    public final Field14Data userEmbossMaskFilter;
    public final Field15Data userPathDashPathEffect;

    public BarcodeData(int currentCode, String text, String otherText, byte[] bytes, Point[] points, int valueCode, MsgLayout userBlend, Field8Data userLinearGradient, Field9Data userRadialGradient, Field10Data userProgress, Field11Data userSweepGradient, Field12Data userTileMode, Field13Data userBlurMaskFilter, Field14Data userEmbossMaskFilter, Field15Data userPathDashPathEffect) {
        this.currentCode = currentCode;
        this.text = text;
        this.otherText = otherText;
        this.bytes = bytes;
        this.points = points;
        this.valueCode = valueCode;
        this.userBlend = userBlend;
        this.userLinearGradient = userLinearGradient;
        this.userRadialGradient = userRadialGradient;
        this.userProgress = userProgress;
        this.userSweepGradient = userSweepGradient;
        this.userTileMode = userTileMode;
        this.userBlurMaskFilter = userBlurMaskFilter;
        this.userEmbossMaskFilter = userEmbossMaskFilter;
        this.userPathDashPathEffect = userPathDashPathEffect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
