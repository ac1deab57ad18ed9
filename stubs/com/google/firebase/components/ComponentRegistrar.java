// Stand-in for Firebase components' ComponentRegistrar (com.google.firebase:firebase-components, not
// served here), as app/tracing/TracingComponentRegistrar.java uses it (Component under its R8 name m6.b_2);
// not run.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<m6.b_2<?>> getComponents();
}
