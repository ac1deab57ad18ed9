/*
 * Finishes a menu animation on a BottomAppBar. If the animation was not cancelled, a nonzero value
 * waiting in the bar's q0 is consumed by clearing the menu and passing the value to bar.q. The
 * ActionMenuView is then positioned through a MenuTranslateRunnable. The runnable is posted when a
 * swap happened and run at once when none did.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {
  public final BottomAppBar bar;
  public final int offset;
  public final boolean animate;
  public final ActionMenuView menuView;
  /**
   * Set only by onAnimationCancel and never reset. Once it is true, every later onAnimationEnd on
   * this instance skips all work, so each animation needs its own listener.
   */
  public boolean cancelled;

  public BottomAppBarMenuAnimationListener(final BottomAppBar bar,
                                    final ActionMenuView actionMenuView, final int i, final boolean bl) {
    this.bar = bar;
    this.menuView = actionMenuView;
    this.offset = i;
    this.animate = bl;
  }

  @Override
  public void onAnimationCancel(final Animator animation) {
    this.cancelled = true;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    if (!this.cancelled) {
      final int pendingMenu = this.bar.q0;
      // Captured before q0 is zeroed, because the choice between posting and running directly
      // below depends on it. For example, q0 = 0 means no swap and an immediate run.
      final boolean replacingMenu = pendingMenu != 0;
      if (pendingMenu != 0) {
        // Zeroing q0 before calling q consumes the pending value once, so a second end callback
        // cannot apply it again.
        this.bar.q0 = 0;
        this.bar.getMenu().clear();
        this.bar.q(pendingMenu);
      }
      Objects.requireNonNull(this.bar);
      final MenuTranslateRunnable translate =
              new MenuTranslateRunnable(this.bar, this.menuView, this.offset, this.animate);
      // After a menu swap the view needs a layout pass before it can be positioned
      if (replacingMenu) {
        this.menuView.post(translate);
      } else {
        translate.run();
      }
    }
  }
}
