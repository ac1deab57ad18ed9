package com.peldevex.cc;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What a person sees: the visible texts of an activity's window and of the dialogs that are showing. */
public final class Screen {
    private Screen() {}

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The texts of the dialogs that are showing, newest last. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(activity.getClass().getSimpleName());
        if (activity.isFinishing()) {
            out.append(" (finishing)");
        }
        out.append('\n');
        for (String text : texts(activity.getWindow().getDecorView())) {
            out.append("  ").append(text).append('\n');
        }
        for (Dialog dialog : dialogs()) {
            out.append("  [dialog]\n");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                out.append("    ").append(text).append('\n');
            }
        }
        return out.toString();
    }

    /** Presses the view as a finger does: it must be on screen with a size. Then runs the main looper. */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("no view to tap");
        }
        requireOnScreen(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the field as a person does: it must be on screen with a size. */
    public static void type(TextView field, CharSequence text) {
        requireOnScreen(field);
        field.setText(text);
    }

    private static void requireOnScreen(View view) {
        ShadowLooper.idleMainLooper();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not on screen (" + view.getWidth() + "x" + view.getHeight() + "): " + view);
        }
    }

    /** Touches the view at (x, y) of its own area, down then up, as a finger does. Then runs the main looper. */
    public static void tapAt(View view, float x, float y) {
        if (view == null || !view.isShown() || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            throw new AssertionError("not on screen at " + x + "," + y + ": " + view);
        }
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The view under root that shows the label on screen. */
    public static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
