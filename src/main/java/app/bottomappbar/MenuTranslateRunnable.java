/*
 * Runnable that sets an ActionMenuView's translationX to what bar.G returns for that view, the
 * stored offset and the animate flag. BottomAppBarMenuAnimationListener runs it directly or posts
 * it to the view.
 */
package app.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuTranslateRunnable implements Runnable {
  public final BottomAppBar bar;
  public final boolean animate;
  public final int offset;
  public final ActionMenuView menuView;

  public MenuTranslateRunnable(final BottomAppBar bar,
                        final ActionMenuView actionMenuView, final int i, final boolean bl) {
    this.bar = bar;
    this.menuView = actionMenuView;
    this.offset = i;
    this.animate = bl;
  }

  @Override
  public void run() {
    this.menuView.setTranslationX(
            this.bar.G(this.menuView, this.offset, this.animate));
  }
}
