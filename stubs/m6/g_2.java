// Stand-in for an obfuscated library internal (R8 name) that app/tracing/TracingComponentRegistrar.java
// implements; not run.
// m6.g_2 stands for Firebase components' ComponentRegistrarProcessor (b = processRegistrar).
package m6;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface g_2 {
    List<b_2<?>> b(ComponentRegistrar registrar);
}
