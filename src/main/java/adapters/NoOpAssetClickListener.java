package adapters;

import cb.k_2;

import com.peldevex.common.repo.api.response.assests.AssetItem;

import m4.l2_2;

import mb.l_2;

import nb.i_2;

/**
 * Placeholder item callback: it accepts an asset and does nothing else.
 */
public final class NoOpAssetClickListener extends i_2 implements l_2 {

    public static final NoOpAssetClickListener INSTANCE = new NoOpAssetClickListener();

    public NoOpAssetClickListener() {
        super(1);
    }

    @Override
    public final Object l(Object i) {
        l2_2.i((AssetItem) i, "item");
        return k_2.a;
    }
}
