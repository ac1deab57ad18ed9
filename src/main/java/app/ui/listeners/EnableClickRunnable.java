/*
 * A Runnable that, when run, makes the filter button of the held search header binding clickable
 * again.
 */
package app.ui.listeners;

import app.ui.binding.SearchHeaderBinding;

public final class EnableClickRunnable implements Runnable {
  public final SearchHeaderBinding binding;

  @Override
  public final void run() {
    this.binding.filterButton.setClickable(true);
  }

  public EnableClickRunnable(final SearchHeaderBinding binding) {
    this.binding = binding;
  }
}
