/*
 * Formats a message for a given instant using the rule in the captured AccessState2. Mode 0 uses
 * one string resource and any other mode uses another. Both are filled with the rule's name, or
 * null when the rule is not a ScheduleBlock, and the instant formatted as a local time.
 */
package app.allowance;

import schedule.access.AccessState2;

import android.content.Context;

import format.TimeFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;

import org.threeten.bp.Instant;

public final class AllowanceMessageProvider extends Lambda implements Function1 {

	public final int mode;
	public final Context context;
	public final AccessState2 allowance;

	public AllowanceMessageProvider(Context context_, AccessState2 allowance, int mode) {
		super(1);
		this.mode = mode;
		context = context_;
		this.allowance = allowance;
	}

	@Override
	public final Object invoke(Object p0) {
		Instant nextBlockStart = (Instant) p0;
		switch (mode) {
			case 0:
				// A null instant throws here in mode 0, and at the checkNotNull in the other
				// branch, so callers must pass a non-null time.
				Intrinsics.checkNotNullParameter(nextBlockStart, "it");
				Rule2 nextBlock = allowance.rule;
				ScheduleBlock scheduleBlock;
				if (nextBlock instanceof ScheduleBlock) {
					scheduleBlock = (ScheduleBlock) nextBlock;
				} else {
					scheduleBlock = null;
				}
				return context.getString(2131886453, new Object[] {(scheduleBlock != null) ? scheduleBlock.ruleName : null, TimeFormatter.formatTime(context, nextBlockStart)});
			default:
				Rule2 nextBlock_1 = allowance.rule;
				ScheduleBlock schedule_1;
				if (nextBlock_1 instanceof ScheduleBlock) {
					schedule_1 = (ScheduleBlock) nextBlock_1;
				} else {
					schedule_1 = null;
				}
				String ruleName = (schedule_1 != null) ? schedule_1.ruleName : null;
				Intrinsics.checkNotNull(nextBlockStart);
				return context.getString(2131886454, new Object[] {ruleName, TimeFormatter.formatTime(context, nextBlockStart)});
		}
	}

}
