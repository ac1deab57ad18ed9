/*
 * Holds a fixed set of colour models and tests a measured colour against them. Each model is a
 * name, three integer ranges for hue, saturation and value, and a sample colour. The static block
 * fills colorModels with seven models and keeps white, black and invalid as separate models.
 * addIfInRange appends a model to the caller's list when all three measurements fall inside its
 * ranges.
 */
package app.core;

import com.peldevex.common.models.SampleColor;
import com.peldevex.common.modules.bags.models.ColorModel;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

public final class ColorPalette {
    /**
     * Holds the models in the order yellow, green, blue, purple, red (twice) and grey. The white,
     * black and invalid models are not in this list.
     */
    public static final ArrayList<ColorModel> colorModels;
    public static final ColorModel blackModel;
    public static final ColorModel whiteModel;
    public static final ColorModel invalidModel;
    public static final ColorPalette INSTANCE = new ColorPalette();

    static {
        ColorModel[] colorModelArr = new ColorModel[7];
        SampleColor.Companion companion = SampleColor.Companion;
        SampleColor sampleColor = SampleColor.YELLOW;
        colorModelArr[0] = new ColorModel(companion.name(sampleColor, true), new IntRange(30, 75), new IntRange(15, 100), new IntRange(50, 100), sampleColor);
        SampleColor sampleColor2 = SampleColor.GREEN;
        colorModelArr[1] = new ColorModel(companion.name(sampleColor2, true), new IntRange(125, 178), new IntRange(45, 100), new IntRange(25, 100), sampleColor2);
        SampleColor sampleColor3 = SampleColor.BLUE;
        colorModelArr[2] = new ColorModel(companion.name(sampleColor3, true), new IntRange(180, 240), new IntRange(30, 100), new IntRange(25, 100), sampleColor3);
        SampleColor sampleColor4 = SampleColor.PURPLE;
        colorModelArr[3] = new ColorModel(companion.name(sampleColor4, true), new IntRange(250, 310), new IntRange(25, 100), new IntRange(25, 100), sampleColor4);
        SampleColor sampleColor5 = SampleColor.RED;
        // Red hue wraps past 360, so it takes two models with the same name, saturation and value
        // ranges: hue 320..360 here and 0..20 next. Hue 340 matches this one and hue 10 the other.
        colorModelArr[4] = new ColorModel(companion.name(sampleColor5, true), new IntRange(320, 360), new IntRange(50, 100), new IntRange(30, 100), sampleColor5);
        colorModelArr[5] = new ColorModel(companion.name(sampleColor5, true), new IntRange(0, 20), new IntRange(50, 100), new IntRange(30, 100), sampleColor5);
        SampleColor sampleColor6 = SampleColor.GREY;
        // Grey spans every hue, so only saturation 5..50 and value 15..60 decide it. Hue 200,
        // saturation 30, value 40 matches both grey and blue, so one measurement can yield several
        // models.
        colorModelArr[6] = new ColorModel(companion.name(sampleColor6, true), new IntRange(0, 359), new IntRange(5, 50), new IntRange(15, 60), sampleColor6);
        colorModels = kotlin.collections.CollectionsKt.arrayListOf(colorModelArr);
        SampleColor sampleColor7 = SampleColor.WHITE;
        whiteModel = new ColorModel(companion.name(sampleColor7, true), new IntRange(0, 359), new IntRange(0, 50), new IntRange(60, 100), sampleColor7);
        SampleColor sampleColor8 = SampleColor.BLACK;
        blackModel = new ColorModel(companion.name(sampleColor8, true), new IntRange(0, 359), new IntRange(0, 25), new IntRange(0, 20), sampleColor8);
        SampleColor sampleColor9 = SampleColor.INVALID;
        // Invalid overlaps white: saturation 0..4 with value 85..100 also lies inside white's
        // 0..50 and 60..100.
        invalidModel = new ColorModel(companion.name(sampleColor9, true), new IntRange(0, 359), new IntRange(0, 4), new IntRange(85, 100), sampleColor9);
    }

    /**
     * IntRange bounds are inclusive, so hue 240, saturation 30, value 25 still adds blue. The list
     * is only appended to, and ends up with zero, one or several matches depending on the models
     * the caller passes.
     */
    public final void addIfInRange(ColorModel colorModel, int hue, int saturation, int value, ArrayList<ColorModel> matchingModels) {
        if (colorModel.getHRange().contains(hue) && colorModel.getSRange().contains(saturation) && colorModel.getVRange().contains(value)) {
            matchingModels.add(colorModel);
        }
    }
}
