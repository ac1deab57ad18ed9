/*
 * A no-op action returning Unit, passed as the Cancel action of the abort dialog in
 * BagDetailsActivity.
 */
package com.peldevex.common.modules.bags.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
    public static final CancelAction INSTANCE = new CancelAction();

    public CancelAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
