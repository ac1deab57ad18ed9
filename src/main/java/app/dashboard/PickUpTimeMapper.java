/*
 * Maps a visit to its pick-up time string and throws on a null visit; it holds no state, so the
 * single INSTANCE can be shared.
 */
package app.dashboard;

import com.peldevex.common.models.fe.VisitModel;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpTimeMapper implements Function<VisitModel, String> {

    public static final PickUpTimeMapper INSTANCE = new PickUpTimeMapper();

    @Override
    public final String apply(VisitModel visit) {
        Intrinsics.checkNotNullParameter(visit, "visit");
        return visit.getPickUpTime();
    }
}
