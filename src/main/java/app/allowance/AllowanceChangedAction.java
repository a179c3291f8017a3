/*
 * Zero-argument lambda singleton that returns the fixed text logged after an allowance change
 * succeeds from the notification.
 */
package app.allowance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AllowanceChangedAction extends Lambda implements Function0 {

	public static final AllowanceChangedAction instance = new AllowanceChangedAction(0);

	public AllowanceChangedAction(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return "Successfully changed allowance from notification";
	}

}
