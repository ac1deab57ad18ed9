/*
 * Builds an object from the container passed to d, choosing what to build by the kind fixed at
 * construction. The two shared instances cover kinds 0 and 1.
 */
package app.components;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import h7.g_2;

import app.exception.d_2;

import m6.c;
import m6.f_2;
import m6.s_2;

public final class ComponentFactory implements f_2 {
    public static final ComponentFactory DEFAULT_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory CONTEXT_FACTORY = new ComponentFactory(1);
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(c componentContainer) {
        // Kind 0 delegates to TransportRegistrar. Any other kind, not only 1, casts the container
        // to s_2 and builds an h7.f_2 from the Context, the d_2 value and two further lookups.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            default:
                s_2 container = (s_2) componentContainer;
                return new h7.f_2(container.a(Context.class), container.a(d_2.class).d(), container.h(g_2.class), container.i(r7.g_2.class));
        }
    }
}
