package app.tracing;

import android.os.Trace;

import m6.b_2;
import m6.c;
import m6.f_2;

/**
 * Wrapper for a m6 {@link f_2} which sends a
 * systrace section on each {@link #d(c)} invocation
 */
public final class TracedComponentFactory implements f_2 {
  public final String traceName;
  public final b_2 delegate;

  public TracedComponentFactory(String traceName, b_2 delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final Object d(c container) {
    String traceName = this.traceName;
    b_2 delegate = this.delegate;
    // The section is closed in finally, so a factory that throws still ends it and the trace
    // sections stay balanced.
    try {
      Trace.beginSection(traceName);
      return delegate.f.d(container);
    } finally {
      Trace.endSection();
    }
  }
}
