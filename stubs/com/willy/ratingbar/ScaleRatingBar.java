// Stand-in for com.willy.ratingbar.ScaleRatingBar of SimpleRatingBar (com.github.ome450901:SimpleRatingBar),
// which is not served here: a plain View holding a star rating, with the members the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private float rating;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    /** Sets the stars as a user's tap would (fromUser true) or as code does. */
    public void setRating(float rating, boolean fromUser) {
        this.rating = rating;
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
