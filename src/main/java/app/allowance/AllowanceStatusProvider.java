/*
 * Zero-argument lambda that runs a pause or play request and returns its result. Index 0 wraps the
 * owner's timerSource in AllowanceAction mode 0 under AllowanceKeys.PAUSE. Any other index wraps
 * sessionSource in mode 1 under AllowanceKeys.PLAY. Both go through CompatUtils.executeWithResult.
 */
package app.allowance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import allowance.AllowanceAction;
import allowance.AllowanceKeys;
import allowance.AllowanceUseCase;

import app.support.CompatUtils;

import java.util.Objects;

public final class AllowanceStatusProvider extends Lambda implements Function0 {

	public final int index;

	public final AlarmSession owner;

	public AllowanceStatusProvider(AlarmSession owner_, int index) {
		super(0);
		this.index = index;
		owner = owner_;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0: {
				AllowanceUseCase manager_ = owner.timerSource;
				// The source is read when invoke runs, and a null source throws
				// NullPointerException before any request is made.
				Objects.requireNonNull(manager_);
				AllowanceAction task = new AllowanceAction(manager_, 0);
				return CompatUtils.executeWithResult(AllowanceKeys.PAUSE, task);
			}
			default: {
				AllowanceUseCase manager = owner.sessionSource;
				Objects.requireNonNull(manager);
				AllowanceAction task_1 = new AllowanceAction(manager, 1);
				return CompatUtils.executeWithResult(AllowanceKeys.PLAY, task_1);
			}
		}
	}

}
