/*
 * Animator listener tied to one BottomAppBar. The start callback only asserts that the bar is
 * non-null, and the end callback clears the bar's l0 field.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
  public final BottomAppBar bar;

  public BottomAppBarAnimationListener(final BottomAppBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationStart(final Animator animation) {
    Objects.requireNonNull(this.bar);
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    Objects.requireNonNull(this.bar);
    // Android calls onAnimationEnd after onAnimationCancel as well, so l0 is cleared for cancelled
    // animations too.
    this.bar.l0 = null;
  }
}
