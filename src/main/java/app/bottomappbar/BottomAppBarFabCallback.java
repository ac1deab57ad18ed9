/*
 * Callback that receives a FloatingActionButton, sets its translationX to what bar.H returns for
 * the stored offset, and then calls fab.o with a nested callback and true.
 */
package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class BottomAppBarFabCallback extends FloatingActionButton.a_2 {
  public final BottomAppBar bar;
  public final int offset;

  public BottomAppBarFabCallback(final BottomAppBar bar, final int i) {
    this.bar = bar;
    this.offset = i;
  }

  @Override
  public void a(final FloatingActionButton fab) {
    fab.setTranslationX(this.bar.H(this.offset));
    // The nested callback's b() only reads the outer bar and BottomAppBar.t0 and checks that the
    // bar is non-null. It changes no state.
    fab.o(new FloatingActionButton.a_2() {
      @Override
      public void b() {
        final BottomAppBar callbackBar = BottomAppBarFabCallback.this.bar;
        final int value = BottomAppBar.t0;
        Objects.requireNonNull(callbackBar);
      }
    }, true);
  }
}
