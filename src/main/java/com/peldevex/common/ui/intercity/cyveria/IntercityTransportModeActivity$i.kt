/*
 * A no-argument function that does nothing and returns Unit.
 */
package com.peldevex.common.ui.intercity.cyveria

private object UnitProvider : Function0<Unit> {
    override fun invoke() {
    }
}
