package app.ui.listeners;

import app.ui.binding.SearchHeaderBinding;

/**
 * When run, this makes the filter button clickable again.
 */
public final class EnableClickRunnable2 implements Runnable {

    public final SearchHeaderBinding binding;

    public EnableClickRunnable2(SearchHeaderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.filterButton.setClickable(true);
    }
}
