/*
 * Message wrapping one list of ShapeConfig entries. It starts as t3_2.s, and addShape grows it
 * through h before each add whenever c() reports false. q follows the shared dispatch, and its
 * descriptor array passes ShapeConfig.class.
 */
package app.config;

import p4.d2_2;
import p4.k2_2;
import p4.k3_2;
import p4.t3_2;
import p4.u3_2;

public final class ShapeList
extends d2_2 implements k3_2 {
    private static final ShapeList DEFAULT_INSTANCE;
    private k2_2 shapes;

    public ShapeList() {
        this.shapes = t3_2.s;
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
                // ShapeConfig.class in the slot array ties the list's entries to that message
                // type.
                Object[] objects = new Object[]{"", ShapeConfig.class};
                return new u3_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ShapeList();
            }
            case 4: {
                return new ShapeListBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static void addShape(ShapeList instance, ShapeConfig value) {
        int size;
        k2_2 list;
        // When c() is false, the list is replaced by h(10) if empty or h(2 * size) otherwise. For
        // example, three shapes give h(6). The value is then added to the new list.
        if (!instance.shapes.c()) {
            list = instance.shapes;
            size = list.size();
            instance.shapes = list.h(size == 0 ? 10 : size + size);
        }
        list = instance.shapes;
        // The value is added without a null check, so a null ShapeConfig reaches list.add as is.
        list.add(value);
    }

    static {
        DEFAULT_INSTANCE = new ShapeList();
        d2_2.n(ShapeList.class, DEFAULT_INSTANCE);
    }

    public static ShapeListBuilder newBuilder() {
        return (ShapeListBuilder)DEFAULT_INSTANCE.i();
    }

    public static ShapeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
