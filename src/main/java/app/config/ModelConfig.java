/*
 * Message class whose behaviour is reached through q(method, arg), which returns a marker byte, a
 * u3_2 descriptor, a new instance, a builder or the shared default, depending on the code. The
 * static block creates DEFAULT_INSTANCE and registers it with d2_2.n, and newBuilder and
 * getDefaultInstance both work from it. Each static setter rejects null, then writes its field and
 * sets a presence bit in bitField.
 */
package app.config;

import java.util.Objects;

import p4.d2_2;
import p4.j1_2;
import p4.k3_2;
import p4.u3_2;

public final class ModelConfig
extends d2_2
implements k3_2 {
    private static final ModelConfig DEFAULT_INSTANCE;
    private int bitField;
    private String label = "";
    private j1_2 icon;
    private j1_2 background;
    private String hint;
    private float minScale;
    private float maxScale;
    private float fadeStart;
    private float fadeEnd;
    private int priority;

    /**
     * Defaults: minScale and maxScale are 0.25, fadeStart is 0.5, fadeEnd is 0.85 and priority is
     * 1. The icon and background fields start as j1_2.q.
     */
    public ModelConfig() {
        this.icon = j1_2.q;
        this.hint = "";
        this.minScale = 0.25f;
        this.maxScale = 0.25f;
        this.background = j1_2.q;
        this.fadeStart = 0.5f;
        this.fadeEnd = 0.85f;
        this.priority = 1;
    }

    @Override
    public final Object q(int method, Object arg) {
        // Codes are shifted down by one. Method 1 returns byte 1, 3 returns the descriptor with
        // ten slots, 4 a new ModelConfig, 5 a builder and 6 the default. Method 2 and any other
        // code return null.
        switch (method - 1) {
            default: {
                break;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return new u3_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ModelConfig();
            }
            case 4: {
                return new ModelConfigBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static void setIcon(ModelConfig instance, j1_2 value) {
        // Null throws before bitField changes. Icon uses bit 2 and background uses bit 8, so both
        // can be marked at once.
        Objects.requireNonNull(value);
        instance.bitField |= 2;
        instance.icon = value;
    }

    public static void setBackground(ModelConfig instance, j1_2 value) {
        Objects.requireNonNull(value);
        instance.bitField |= 8;
        instance.background = value;
    }

    static {
        DEFAULT_INSTANCE = new ModelConfig();
        d2_2.n(ModelConfig.class, DEFAULT_INSTANCE);
    }

    public static ModelConfigBuilder newBuilder() {
        // The cast throws ClassCastException unless i() on the default instance returns a
        // ModelConfigBuilder.
        return (ModelConfigBuilder)DEFAULT_INSTANCE.i();
    }

    public static ModelConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
