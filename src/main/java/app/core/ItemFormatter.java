package app.core;

import db.p_2;

import java.util.Iterator;

public final class ItemFormatter implements p_2 {
    public final Iterable items;

    public ItemFormatter(Iterable iterable) {
        items = iterable;
    }

    @Override
    public final Iterator<float[]> b() {
        return items.iterator();
    }

    // Key made of the first three values joined by underscores.
    @Override
    public final Object a(Object item) {
        float[] floats = (float[]) item;
        return floats[0] + "_" + floats[1] + "_" + floats[2];
    }
}
