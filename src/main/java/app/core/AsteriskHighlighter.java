package app.core;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.peldevex.common.models.SampleColor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AsteriskHighlighter {
    public static final AsteriskHighlighter INSTANCE = new AsteriskHighlighter();

    public static final ArrayList<SampleColor> sampleColors = kotlin.collections.CollectionsKt.arrayListOf(new SampleColor[]{SampleColor.BLUE, SampleColor.GREEN, SampleColor.GREY, SampleColor.PURPLE, SampleColor.RED, SampleColor.WHITE, SampleColor.YELLOW, SampleColor.BLACK});

    /**
     * When indexOf returns an index, the text from there to the end is coloured red; a result of -1
     * gives the text unstyled. E.g. index 5 in "Name *" colours only the asterisk.
     */
    public final SpannableStringBuilder highlightAsterisk(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int index = StringsKt.indexOf(text, "*", 0, false);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(text);
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's start takes the
            // red colour too.
            spannableString.setSpan(new ForegroundColorSpan(-65536), index, text.length(), 17); // Color.RED
            spannableStringBuilder.append(spannableString);
        } else {
            spannableStringBuilder = spannableStringBuilder.append(text);
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "builder.append(this)");
        }
        return spannableStringBuilder;
    }
}
