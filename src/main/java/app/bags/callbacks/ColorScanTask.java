/*
 * Estimates a sample's colour from the camera preview and stores the matching SampleColor in the
 * sample collection view model. It grabs the preview bitmap, cuts a 10 by 10 patch at the centre
 * of the tube frame view, converts each pixel to HSV and counts identical HSV keys to find the
 * most frequent one. That dominant hue, saturation and value, as whole numbers, is matched against
 * ColorPalette's models, falling back to white, then black, then an invalid model. Container
 * samples are set to white whatever was measured. The task reads the activity's binding and view
 * model directly, so both must be set when it runs.
 */
package app.bags.callbacks;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

import com.peldevex.common.models.SampleColor;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.modules.bags.models.ColorModel;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import app.bag.details.SampleCollectionViewModel;
import app.barcode.internal.ScanSampleBinding;
import app.core.ColorPalette;
import app.core.ItemFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Triple;
import kotlin.collections.GroupingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ColorScanTask implements Runnable {

    public final ScanSampleActivity activity;

    public ColorScanTask(ScanSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The logged preview size has no effect on the result.
        StringBuilder sizeBuilder = new StringBuilder("Width: ");
        ScanSampleBinding scanSampleBinding = activity.binding;
        if (scanSampleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringBuilder sizeBuilder1 = sizeBuilder.append((scanSampleBinding.viewFinder).getWidth()).append(", Height: ");
        ScanSampleBinding scanSampleBinding1 = activity.binding;
        if (scanSampleBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String size = sizeBuilder1.append((scanSampleBinding1.viewFinder).getHeight()).toString();
        Intrinsics.checkNotNullParameter(size, "value");
        Log.e("captureAndScanSample", size);
        ScanSampleBinding scanSampleBinding2 = activity.binding;
        if (scanSampleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getBitmap returns null when the preview has no frame yet, which leads to a (0, 0, 0) HSV
        // triple.
        Bitmap bitmap = (scanSampleBinding2.viewFinder).getBitmap();
        ScanSampleBinding scanSampleBinding3 = activity.binding;
        if (scanSampleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int frameTop = scanSampleBinding3.imgTubeView.getTop();
        ScanSampleBinding scanSampleBinding4 = activity.binding;
        if (scanSampleBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int frameLeft = scanSampleBinding4.imgTubeView.getLeft();
        ScanSampleBinding scanSampleBinding5 = activity.binding;
        if (scanSampleBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int frameWidth = scanSampleBinding5.imgTubeView.getWidth();
        ScanSampleBinding scanSampleBinding6 = activity.binding;
        if (scanSampleBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int frameHeight = scanSampleBinding6.imgTubeView.getHeight();
        int x = 0;
        Integer zero = 0;
        Triple triple;
        if (bitmap != null) {
            ArrayList hsvValues = new ArrayList<>();
            ArrayList hues = new ArrayList<>();
            ArrayList saturations = new ArrayList<>();
            ArrayList values = new ArrayList<>();
            // 10x10 patch taken at the centre of the scan frame
            Bitmap sample = Bitmap.createBitmap(bitmap, frameWidth / 2 + frameLeft, frameHeight / 2 + frameTop, 10, 10);
            // For example, a frame at left 100 and top 200, 300 wide and 400 tall, gives a patch
            // from (250, 400) to (260, 410). createBitmap throws IllegalArgumentException if the
            // patch runs past the bitmap's edge.
            int sampleWidth = sample.getWidth();
            int y = 0;
            // Walks the patch column by column, and y is reset after each column so all 100 pixels
            // are visited.
            while (x < sampleWidth) {
                int sampleHeight = sample.getHeight();
                for (; y < sampleHeight; y++) {
                    if (x < sample.getWidth() && y < sample.getHeight()) {
                        int pixel = sample.getPixel(x, y);
                        ColorPalette paletteInstance = ColorPalette.INSTANCE;
                        float[] hsv = new float[3];
                        // Alpha is dropped by rebuilding the colour from its red, green and blue
                        // parts before conversion.
                        Color.colorToHSV(Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)), hsv);
                        // Hue is truncated into 0 to 359, and saturation and value are scaled to 0
                        // to 100. For example, HSV (210.7, 0.456, 0.8) gives 210, 45 and 80.
                        hues.add(Integer.valueOf((int) hsv[0]));
                        saturations.add(Integer.valueOf((int) (hsv[1] * 100.0)));
                        values.add(Integer.valueOf((int) (hsv[2] * 100.0)));
                        // The raw float arrays, not the truncated integers, are what get counted
                        // below.
                        hsvValues.add(hsv);
                    }
                }
                x++;
                y = 0;
            }

            // Count each HSV key and keep only those seen more than once
            Map counts = GroupingKt.eachCount(new ItemFormatter(hsvValues));
            LinkedHashMap linkedHashMap7 = new LinkedHashMap<>();
            for (Map.Entry entry3 : (Set<Map.Entry>) ((LinkedHashMap) counts).entrySet()) {
                // Keys seen only once are dropped; if all 100 pixels differ, the map is empty and
                // the result is (0, 0, 0).
                if (((Number) entry3.getValue()).intValue() > 1) {
                    linkedHashMap7.put(entry3.getKey(), entry3.getValue());
                }
            }
            String value = "HSV : " + linkedHashMap7;
            Intrinsics.checkNotNullParameter(value, "value");
            Log.i("Hue2", value);
            if (!linkedHashMap7.isEmpty()) {
                // Pick the most frequent HSV key
                Iterator it = linkedHashMap7.entrySet().iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object entry4 = it.next();
                if (it.hasNext()) {
                    int maxCount = ((Number) ((Map.Entry) entry4).getValue()).intValue();
                    do {
                        Object entry5 = it.next();
                        int newCount = ((Number) ((Map.Entry) entry5).getValue()).intValue();
                        // The strict comparison keeps the earliest entry on ties, in the map's
                        // insertion order.
                        if (maxCount < newCount) {
                            entry4 = entry5;
                            maxCount = newCount;
                        }
                    } while (it.hasNext());
                }
                Map.Entry maxEntry = (Map.Entry) entry4;
                String value2 = "HSV : [" + maxEntry + "]";
                Intrinsics.checkNotNullParameter(value2, "value");
                Log.i("Hue2", value2);
                // The key is split on underscores into raw hue, saturation and value strings, and
                // saturation and value are then scaled by 100. For example, 210.5_0.5_0.75 gives H
                // 210, S 50 and V 75.
                List maxArrList = StringsKt.split((CharSequence) maxEntry.getKey(), new String[]{"_"}, false, 0);
                int maxVal = (int) Float.parseFloat((String) maxArrList.get(0));
                float maxSaturation = Float.parseFloat((String) maxArrList.get(1));
                float scale = 100;
                int maxVal2 = (int) (maxSaturation * scale);
                int maxVal3 = (int) (Float.parseFloat((String) maxArrList.get(2)) * scale);
                String value3 = "Max HSV : H:" + maxVal + ", S:" + maxVal2 + ", V:" + maxVal3;
                Intrinsics.checkNotNullParameter(value3, "value");
                Log.i("Hue2", value3);
                triple = new Triple<>(maxVal, maxVal2, maxVal3);
            } else {
                triple = new Triple<>(zero, zero, zero);
            }
        } else {
            triple = new Triple<>(zero, zero, zero);
        }

        int hue = ((Number) triple.getFirst()).intValue();
        int saturation = ((Number) triple.getSecond()).intValue();
        int brightness = ((Number) triple.getThird()).intValue();
        SampleCollectionViewModel vm2 = activity.getViewModel();
        SampleColor fixedColor;
        // Container samples are white whatever HSV was measured.
        if (activity.getViewModel().getSampleType() == SampleType.CONTAINER) {
            fixedColor = SampleColor.WHITE;
        } else {
            ColorPalette colorPalette = ColorPalette.INSTANCE;
            ArrayList<ColorModel> matches = new ArrayList<>();
            // Every palette model is tested and every in-range match is collected; the first match
            // wins, so the order of colorModels decides overlaps.
            for (ColorModel model : ColorPalette.colorModels) {
                ColorPalette.INSTANCE.addIfInRange(model, hue, saturation, brightness, matches);
            }
            // White is tried only when no coloured model matched, and black only when white also
            // failed.
            if (matches.isEmpty()) {
                colorPalette.addIfInRange(ColorPalette.whiteModel, hue, saturation, brightness, matches);
            }
            if (matches.isEmpty()) {
                colorPalette.addIfInRange(ColorPalette.blackModel, hue, saturation, brightness, matches);
            }
            // With no match at all, the invalid model's sample colour is used.
            fixedColor = (matches.size() > 0 ? (ColorModel) CollectionsKt.first(matches) : ColorPalette.invalidModel).getSampleColor();
        }
        // Overwrites whatever colour the view model held before.
        vm2.sampleColor = fixedColor;
    }
}
