/*
 * Message with tracker settings: a name, a data blob, a nested ShapeList, numeric thresholds and
 * limits, a w4_2 map-like field and a float list. It shares the q dispatch and the static default
 * instance pattern of the other configs. Its two static setters mark presence in bitField.
 */
package app.config;

import java.util.Objects;

import p4.d2_2;
import p4.h2_2;
import p4.j1_2;
import p4.k3_2;
import p4.u3_2;
import p4.w4_2;
import p4.x1_2;

public final class TrackerConfig
extends d2_2 implements k3_2 {
    private static final TrackerConfig DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private j1_2 data;
    private ShapeList shapeList;
    private int maxCount;
    private float threshold;
    private float tolerance;
    private w4_2 metadata;
    private h2_2 values;
    private int mode;
    private int size;
    private int depth;
    private int level;

    /**
     * Defaults: maxCount is 10, threshold 0.5, tolerance 0.05, mode 1, size 320, depth 4 and level
     * 2. Data starts as j1_2.q and values as x1_2.s.
     */
    public TrackerConfig() {
        this.data = j1_2.q;
        this.maxCount = 10;
        this.threshold = 0.5f;
        this.tolerance = 0.05f;
        this.values = x1_2.s;
        this.mode = 1;
        this.size = 320;
        this.depth = 4;
        this.level = 2;
    }

    @Override
    public final Object q(int method, Object arg) {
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
                // Descriptor for this message with thirteen slots, returned for method code 3.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new u3_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TrackerConfig();
            }
            case 4: {
                return new TrackerConfigBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static void setShapeList(TrackerConfig instance, ShapeList value) {
        // No null check here, unlike setData. A null ShapeList is stored and bit 0x20 is still
        // set.
        instance.shapeList = value;
        instance.bitField |= 0x20;
    }

    public static void setData(TrackerConfig instance, j1_2 value) {
        // Null throws before bitField changes. Bit 2 marks data as present.
        Objects.requireNonNull(value);
        instance.bitField |= 2;
        instance.data = value;
    }

    static {
        DEFAULT_INSTANCE = new TrackerConfig();
        d2_2.n(TrackerConfig.class, DEFAULT_INSTANCE);
    }

    public static TrackerConfigBuilder newBuilder() {
        return (TrackerConfigBuilder)DEFAULT_INSTANCE.i();
    }

    public static TrackerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
