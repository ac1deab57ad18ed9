/*
 * Rebuilds a registrar's component list so that each definition with a non-null a gets a copy
 * whose factory slot is a TracedComponentFactory wrapping the original. Other definitions pass
 * through unchanged, and order is kept.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import m6.b_2;
import m6.f_2;
import m6.g_2;

public final class TracingComponentRegistrar implements g_2 {

  @Override
  public final List<b_2<?>> b(ComponentRegistrar registrar) {
    List<b_2<?>> componentDefinitions = new ArrayList<>();
    for (b_2<?> def : registrar.getComponents()) {
      String name = def.a;
      if (name != null) {
        f_2 delegate = new TracedComponentFactory(name, def);
        def =
            new b_2<>(
                name, def.b, def.c, def.d, def.e, delegate, def.g);
      }
      componentDefinitions.add(def);
    }
    return componentDefinitions;
  }
}
