/*
 * A shared no-argument Kotlin callback that does nothing and returns Unit; INSTANCE lets every
 * caller reuse one object.
 */
package app.cyveria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitFunction extends Lambda implements Function0 {

	public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

	public ReturnUnitFunction() {
		super(0);
	}

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}
}
