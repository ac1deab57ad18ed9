/*
 * Message with two float lists, edgePositions and edgeScales, and int fields with presence bits.
 * Both lists start as x1_2.s. Before each append, the add methods replace the list with the result
 * of h when its p flag is false, and then call i with the value. q dispatches on the code, and the
 * static block registers the default instance.
 */
package app.config;

import p4.a1_2;
import p4.d2_2;
import p4.h2_2;
import p4.k3_2;
import p4.u3_2;
import p4.x1_2;

public final class ShapeConfig
extends d2_2 implements k3_2 {
    private static final ShapeConfig DEFAULT_INSTANCE;
    private h2_2 edgePositions;
    private h2_2 edgeScales;
    private int bitField;
    private int spacing;
    private int maxEdges;
    private int sides;
    private int steps;

    public ShapeConfig() {
        // Both lists start as the same x1_2.s object. This is why appends go through the p check,
        // which replaces that object with the result of h before anything is added.
        this.edgeScales = x1_2.s;
        this.edgePositions = x1_2.s;
    }

    @Override
    public final Object q(int method, Object arg) {
        // Same code shift as the other configs. Method 3 yields the descriptor with seven slots,
        // and methods 2 and unknown codes return null.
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
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return new u3_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ShapeConfig();
            }
            case 4: {
                return new ShapeConfigBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static void addEdgePosition(ShapeConfig instance, float value) {
        int size;
        h2_2 list;
        // When p is false, h receives 10 for an empty list (r = 0) and twice r otherwise. For
        // example, r = 4 passes 8. The result replaces the field before i appends.
        if (!((a1_2)instance.edgePositions).p) {
            list = instance.edgePositions;
            size = ((x1_2)list).r;
            instance.edgePositions = ((x1_2)list).h(size == 0 ? 10 : size + size);
        }
        list = instance.edgePositions;
        ((x1_2)list).i(value);
    }

    public static void addEdgeScale(ShapeConfig instance, float value) {
        int size;
        h2_2 list;
        // Same steps as addEdgePosition, applied to edgeScales. The two lists grow independently.
        if (!((a1_2)instance.edgeScales).p) {
            list = instance.edgeScales;
            size = ((x1_2)list).r;
            instance.edgeScales = ((x1_2)list).h(size == 0 ? 10 : size + size);
        }
        list = instance.edgeScales;
        ((x1_2)list).i(value);
    }

    static {
        DEFAULT_INSTANCE = new ShapeConfig();
        d2_2.n(ShapeConfig.class, DEFAULT_INSTANCE);
    }

    public static ShapeConfigBuilder newBuilder() {
        return (ShapeConfigBuilder)DEFAULT_INSTANCE.i();
    }

    public static void setSpacing(ShapeConfig instance, int value) {
        // Spacing uses bit 2 and maxEdges uses bit 1. Ints need no null check, so these setters
        // cannot throw.
        instance.bitField |= 2;
        instance.spacing = value;
    }

    public static void setMaxEdges(ShapeConfig instance, int value) {
        instance.bitField |= 1;
        instance.maxEdges = value;
    }

    public static ShapeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
