package app.allowance;

import functions.Function0;

import internal.Lambda;

import sources.SourceKeys;
import sources.SourceManager;
import sources.SourceTask;

import app.support.CompatUtils;

import java.util.Objects;

/**
 * Index 0 runs a timerSource task under timerKey; any other index uses sessionSource and
 * sessionKey. A missing source fails fast with NullPointerException.
 */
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
				SourceManager manager_ = owner.timerSource;
				Objects.requireNonNull(manager_);
				SourceTask task = new SourceTask(manager_, 0);
				return CompatUtils.executeWithResult(SourceKeys.timerKey, task);
			}
			default: {
				SourceManager manager = owner.sessionSource;
				Objects.requireNonNull(manager);
				SourceTask task_1 = new SourceTask(manager, 1);
				return CompatUtils.executeWithResult(SourceKeys.sessionKey, task_1);
			}
		}
	}

}
