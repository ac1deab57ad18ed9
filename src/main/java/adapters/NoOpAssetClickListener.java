package adapters;

import kotlin.Unit;

import com.peldevex.common.repo.api.response.assests.AssetItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Singleton one-argument function that checks its asset argument and does nothing, used as
 * AssetStatusAdapter's default click callback.
 */
public final class NoOpAssetClickListener extends Lambda implements Function1 {

    public static final NoOpAssetClickListener INSTANCE = new NoOpAssetClickListener();

    public NoOpAssetClickListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object i) {
        // The cast throws ClassCastException for a non-asset argument, and a null argument fails
        // the check.
        Intrinsics.checkNotNullParameter((AssetItem) i, "item");
        return Unit.INSTANCE;
    }
}
