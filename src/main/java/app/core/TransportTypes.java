/*
 * Holds one shared list of six transport types in a fixed order, built once when the class loads;
 * NONE is always null.
 */
package app.core;

import com.peldevex.common.models.TransportType;

import java.util.ArrayList;

public final class TransportTypes {
    public static final TransportTypes NONE;
    public static final ArrayList<TransportType> transportTypes;

    static {
        NONE = null;
        TransportType[] typesArray = {
            TransportType.BUS,
            TransportType.TRAIN,
            TransportType.COURIER_VENDOR,
            TransportType.AIR,
            TransportType.OBC_OTC,
            TransportType.OTHERS
        };
        // The list is a mutable ArrayList shared by all callers, so a change made by one caller is
        // seen by every other.
        transportTypes = kotlin.collections.CollectionsKt.arrayListOf(typesArray);
    }
}
