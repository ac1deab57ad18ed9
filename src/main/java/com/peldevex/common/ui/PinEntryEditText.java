/*
 * Draws an edit field as a row of fixed-width slots instead of normal text. The constructor scales
 * sizes by screen density, builds the paints and takes the slot count from android:maxLength.
 * onDraw then lays out one slot per count. For password-like input types, each slot gets an
 * underline plus a filled circle once a character exists at that position. Click listeners set
 * from outside are only stored, while the view itself keeps a ViewClickListener.
 */
package com.peldevex.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.peldevex.cc.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ViewClickListener;

public final class PinEntryEditText extends AppCompatEditText {
    public static final int DEFAULT_INDEX = 0;
    public TextPaint dotPaint;
    public Paint linePaint;
    public TextPaint strokePaint;
    public View.OnClickListener clickListener;
    /**
     * The gap between slots, in dp until the constructor multiplies it by density. A negative
     * value makes onDraw give gaps the same width as slots.
     */
    public float itemSpacing = 24.0f;
    /**
     * The slot count, kept as a float for the layout arithmetic and replaced by maxLength in the
     * constructor.
     */
    public float itemCount = ((float) 4);
    /**
     * The height of the dot base above the underline, in dp before density scaling.
     */
    public float textBottomOffset = 8.0f;
    /**
     * The underline stroke width while unfocused. The focused width below is used instead while
     * the view has focus.
     */
    public float lineWidth = 5.0f;
    public float focusedLineWidth = 2.0f;
    /**
     * getTextWidths writes one entry per character. It starts at maxLength and onDraw grows it when
     * the text is longer.
     */
    public float[] textWidths;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        int[] stateColors = new int[]{-16711936, -16777216, -7829368};
        new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_focused}, new int[]{-16842908}}, stateColors);
        this.textWidths = new float[4];
        float density = context.getResources().getDisplayMetrics().density;
        // Widths are in pixels from here on. At density 2 the unfocused line becomes 10 px and the
        // focused one 4 px.
        lineWidth *= density;
        focusedLineWidth *= density;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth circle edges.
        TextPaint textPaint = new TextPaint(1);
        this.dotPaint = textPaint;
        textPaint.density = density;
        textPaint.setTextSize(getTextSize());
        TextPaint currentDotPaint = this.dotPaint;
        if (currentDotPaint != null) {
            currentDotPaint.setColor(ContextCompat.getColor(context, R.color.black));
        }
        TextPaint outlinePaint = new TextPaint(1);
        this.strokePaint = outlinePaint;
        outlinePaint.setStyle(Paint.Style.STROKE);
        Paint strokeSizePaint = this.strokePaint;
        if (strokeSizePaint != null) {
            strokeSizePaint.setTextSize(getTextSize());
        }
        Paint strokeWidthPaint = this.strokePaint;
        if (strokeWidthPaint != null) {
            strokeWidthPaint.setStrokeWidth(2.0f);
        }
        Paint strokeColorPaint = this.strokePaint;
        if (strokeColorPaint != null) {
            strokeColorPaint.setColor(ContextCompat.getColor(context, R.color.black));
        }
        // The underline paint copies the view's own text paint, then takes the unfocused stroke
        // width.
        Paint basePaint = new Paint(getPaint());
        this.linePaint = basePaint;
        basePaint.setStrokeWidth(this.lineWidth);
        if (!isInEditMode()) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.color.black, typedValue, true);
            stateColors[0] = typedValue.data;
            context.getTheme().resolveAttribute(R.color.black, typedValue, true);
            stateColors[1] = typedValue.data;
            context.getTheme().resolveAttribute(R.color.black, typedValue, true);
            stateColors[2] = typedValue.data;
        }
        // Resource 0 removes the background, so only the drawn slots are visible.
        setBackgroundResource(0);
        this.itemSpacing *= density;
        this.textBottomOffset *= density;
        // Reads android:maxLength straight from the XML attributes, defaulting to 4. For example,
        // maxLength=6 gives six slots and a six-entry width buffer.
        int intAttributeValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        this.textWidths = new float[intAttributeValue];
        this.itemCount = (float) intAttributeValue;
        // The super call is required because this class's setOnClickListener only records a
        // listener and never registers it.
        super.setOnClickListener(new ViewClickListener(this, 11));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint cursorPaint;
        int colorRes;
        PinEntryEditText pinEntryEditText = this;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float width = (float) ((pinEntryEditText.getWidth() - pinEntryEditText.getPaddingRight()) - pinEntryEditText.getPaddingLeft());
        float itemWidth = pinEntryEditText.itemSpacing;
        // With negative spacing, n slots and n-1 equal gaps share the width: 4 slots in 700 px
        // give 700/7 = 100 px each.
        if (itemWidth < 0.0f) {
            itemWidth = width / ((pinEntryEditText.itemCount * 2) - 1);
        } else {
            // Otherwise the fixed gaps are removed first: 4 slots, 48 px spacing and 700 px width
            // give (700 - 3*48)/4 = 139 px per slot.
            float count = pinEntryEditText.itemCount;
            itemWidth = (width - ((count - 1) * itemWidth)) / count;
        }
        int paddingLeft = pinEntryEditText.getPaddingLeft();
        // Underlines sit on the bottom edge inside the padding.
        int height = pinEntryEditText.getHeight() - pinEntryEditText.getPaddingBottom();
        CharSequence text = pinEntryEditText.getText();
        Intrinsics.checkNotNull(text);
        int length = text.length();
        // The buffer grows to the text length so getTextWidths cannot write past its end.
        if (pinEntryEditText.textWidths.length < length) {
            pinEntryEditText.textWidths = new float[length];
        }
        pinEntryEditText.getPaint().getTextWidths(pinEntryEditText.getText(), 0, length, pinEntryEditText.textWidths);
        // Masking with 0xfff keeps the class and variation bits. 129 is text with password, 225 is
        // text with web password, and 18 is number with password.
        int inputType = pinEntryEditText.getInputType() & 0xfff;
        boolean isPassword = true;
        if (!(inputType == 129 || inputType == 225 || inputType == 18)) {
            isPassword = false;
        }
        int index = 0;
        // One pass per slot. The index equal to length marks where the next character will go.
        while (((float) index) < pinEntryEditText.itemCount) {
            boolean isCursor = index == length;
            // The line paint is reset on every slot because it is shared by both the focused and
            // unfocused styles.
            if (pinEntryEditText.isFocused()) {
                Paint focusedWidthPaint = pinEntryEditText.linePaint;
                if (focusedWidthPaint != null) {
                    focusedWidthPaint.setStrokeWidth(pinEntryEditText.focusedLineWidth);
                }
                Paint focusedColorPaint = pinEntryEditText.linePaint;
                if (focusedColorPaint != null) {
                    Context context = pinEntryEditText.getContext();
                    colorRes = R.color.black;
                    focusedColorPaint.setColor(ContextCompat.getColor(context, R.color.black));
                } else {
                    colorRes = R.color.black;
                }
                if (isCursor && (cursorPaint = pinEntryEditText.linePaint) != null) {
                    Context cursorContext = pinEntryEditText.getContext();
                    cursorPaint.setColor(ContextCompat.getColor(cursorContext, colorRes));
                }
            } else {
                // Unfocused slots use the wider line in blue.
                Paint idleWidthPaint = pinEntryEditText.linePaint;
                if (idleWidthPaint != null) {
                    idleWidthPaint.setStrokeWidth(pinEntryEditText.lineWidth);
                }
                Paint idleColorPaint = pinEntryEditText.linePaint;
                if (idleColorPaint != null) {
                    Context idleContext = pinEntryEditText.getContext();
                    idleColorPaint.setColor(ContextCompat.getColor(idleContext, R.color.blue));
                }
            }
            // The slot centre: with left padding 16 and 139 px slots, the first centre is at 16 +
            // 69.5 = 85.5.
            float centerX = (itemWidth / ((float) 2)) + ((float) paddingLeft);
            // Only the password types draw anything. Other input types leave these slots blank.
            if (isPassword) {
                Paint textPaint = pinEntryEditText.linePaint;
                Intrinsics.checkNotNull(textPaint);
                float lineY = (float) height;
                canvas.drawLine((float) paddingLeft, lineY, ((float) paddingLeft) + itemWidth, lineY, textPaint);
                CharSequence currentText = pinEntryEditText.getText();
                Intrinsics.checkNotNull(currentText);
                // A circle appears only where a character exists, so typed positions show dots and
                // the rest show bare lines.
                if (currentText.length() > index) {
                    if (isPassword) {
                        float dotBase = lineY - pinEntryEditText.textBottomOffset;
                        TextPaint circlePaint = pinEntryEditText.dotPaint;
                        Intrinsics.checkNotNull(circlePaint);
                        // The radius is one eighth of the slot width, and the centre sits at half
                        // of (line y minus textBottomOffset).
                        canvas.drawCircle(centerX, dotBase / ((float) 2), itemWidth / 8, circlePaint);
                    } else {
                        canvas.drawText(text, index, index + 1, centerX - (pinEntryEditText.textWidths[0] / ((float) 2)), lineY - pinEntryEditText.textBottomOffset, pinEntryEditText.getPaint());
                    }
                }
            }
            float spacing = pinEntryEditText.itemSpacing;
            // Moves to the next slot. With negative spacing it steps two slot widths; otherwise it
            // steps slot plus gap, truncated to int, so 139 + 48 moves 187 px.
            paddingLeft += spacing < 0.0f ? (int) (itemWidth * ((float) 2)) : (int) (spacing + itemWidth);
            index++;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only stores the listener, leaving the constructor's ViewClickListener registered on the
        // view.
        this.clickListener = onClickListener;
    }
}
