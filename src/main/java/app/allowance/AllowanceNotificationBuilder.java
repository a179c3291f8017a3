/*
 * Builds the ongoing status notification from an optional AccessState2, an optional Usage2 and an
 * AllowanceMode. buildNotification renders the same inputs twice through buildRemoteViews,
 * collapsed and expanded, then chooses the tap intent and the action buttons. Each of these
 * choices switches on the AllowanceActionSwitchMap case of the state, with -1 for no state. End
 * and next-block times are compared with the next local midnight: times up to it show a clock
 * time, and later ones use wording without one. A mode other than NONE removes the play and pause
 * controls.
 */
package app.allowance;

import access.AccessState;
import schedule.access.AccessState2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.calsato.ourpactjr.MainActivity;
import com.calsato.ourpactjr.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import androidx.core.content.ContextCompat;

import androidx.navigation.NavDeepLinkBuilder;

import kotlin.NoWhenBranchMatchedException;

import format.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;
import app.restrictions.Usage2;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import time.ClockKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AllowanceNotificationBuilder {

	/**
	 * No state means switch case -1: the default headline, no subtitle, no inline button and a
	 * single open-app action.
	 */
	public static Notification buildDefaultNotification(Context context) {
		return buildNotification(context, null, null, AllowanceMode.NONE);
	}

	public static Notification buildNotification(Context context, AccessState2 nextAllowance, Usage2 currentUsage, AllowanceMode allowanceSpecial) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(allowanceSpecial, "allowanceSpecial");
		// Both layouts come from the same inputs. The expanded flag only decides whether the
		// inline button (collapsed only) or the next-block text (expanded only) is shown.
		RemoteViews collapsedViews = buildRemoteViews(context, nextAllowance, currentUsage, allowanceSpecial, false);
		RemoteViews expandedViews = buildRemoteViews(context, nextAllowance, currentUsage, allowanceSpecial, true);
		PendingIntent ifRunning;
		AccessState state;
		if (nextAllowance != null) {
			state = nextAllowance.state;
		} else {
			state = null;
		}

		Intent intent = new Intent(context, MainActivity.class);
		ifRunning = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		// Only case 8 keeps the tap-to-open MainActivity intent. Every other state, including no
		// state, sets no content intent.
		if ((state == null ? -1 : AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state.ordinal()]) != 8) {
			ifRunning = null;
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.calsato.ourpactjr.persistent_notification.2");
		// Ongoing plus no auto-cancel keeps the notification in the shade until code cancels it.
		builder.setOngoing(true);
		builder.setLocalOnly(true);
		builder.setShowWhen(false);
		builder.setAutoCancel(false);
		builder.setCategory("service");
		builder.setSmallIcon(2131165423);
		// -1 is Notification.VISIBILITY_SECRET, so nothing of it is shown on a secure lock screen.
		builder.setVisibility(-1);
		// The decorated style wraps the custom layouts in the system header and chrome.
		NotificationCompat.DecoratedCustomViewStyle style = new NotificationCompat.DecoratedCustomViewStyle();
		builder.setStyle(style);
		builder.setCustomContentView(collapsedViews);
		builder.setCustomBigContentView(expandedViews);
		builder.setContentIntent(ifRunning);
		builder.setColor(ContextCompat.getColor(context, 2131034903));
		AccessState state_1;
		if (nextAllowance != null) {
			state_1 = nextAllowance.state;
		} else {
			state_1 = null;
		}

		// Starts empty. Case 8 keeps it empty, as do cases 5 and 6 while the mode is STARTING or
		// STOPPING, so no buttons are added.
		List actions = EmptyList.INSTANCE;
		switch (state_1 == null ? -1 : AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state_1.ordinal()]) {
			// Case 5 with mode NONE gets a pause broadcast action followed by open app; case 6
			// below mirrors it with play. Neither action has an icon.
			case 5:
				if (allowanceSpecial == AllowanceMode.NONE) {
					PendingIntent pauseIntent = buildPauseIntent(context);
					String title = context.getString(2131886439);
					Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
					Bundle extras = new Bundle();
					CharSequence limitedTitle = title;
					ArrayList<RemoteInput> dataInputs = new ArrayList<>();
					ArrayList<RemoteInput> textInputs = new ArrayList<>();
					RemoteInput[] dataInputArray = dataInputs.isEmpty() ? null : dataInputs.toArray(new RemoteInput[dataInputs.size()]);
					RemoteInput[] textInputArray = !textInputs.isEmpty() ? textInputs.toArray(new RemoteInput[textInputs.size()]) : null;
					NotificationCompat.Action pauseAction = new NotificationCompat.Action((IconCompat) null, limitedTitle, pauseIntent);
					actions = CollectionsKt.listOf(new NotificationCompat.Action[] {
							pauseAction, buildOpenAppAction(context)});
				}
				break;
			case 6:
				if (allowanceSpecial == AllowanceMode.NONE) {
					PendingIntent playIntent = buildPlayIntent(context);
					String title = context.getString(2131886440);
					Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
					Bundle extras = new Bundle();
					CharSequence limitedTitle = title;
					ArrayList<RemoteInput> dataInputs = new ArrayList<>();
					ArrayList<RemoteInput> textInputs = new ArrayList<>();
					RemoteInput[] dataInputArray = dataInputs.isEmpty() ? null : dataInputs.toArray(new RemoteInput[dataInputs.size()]);
					RemoteInput[] textInputArray = !textInputs.isEmpty() ? textInputs.toArray(new RemoteInput[textInputs.size()]) : null;
					NotificationCompat.Action playAction = new NotificationCompat.Action((IconCompat) null, limitedTitle, playIntent);
					actions = CollectionsKt.listOf(new NotificationCompat.Action[] {
							playAction, buildOpenAppAction(context)});
				}
				break;
			case 8:
				break;
			// Covers no state (-1), cases 1 to 4 and 7, and any unmapped 0: only the open-app
			// action.
			default:
				NotificationCompat.Action openAppAction = buildOpenAppAction(context);
				actions = CollectionsKt.listOf(openAppAction);
				break;
		}

		// Actions are added in list order, so pause or play comes before open app.
		Iterator iterator = actions.iterator();
		while (iterator.hasNext()) {
			NotificationCompat.Action action = (NotificationCompat.Action) iterator.next();
			if (action != null) {
				builder.addAction(action);
			}
		}

		Notification build = builder.build();
		Intrinsics.checkNotNullExpressionValue(build, "build(...)");
		return build;
	}

	/**
	 * Builds a PendingIntent into a fixed destination of a navigation graph through
	 * NavDeepLinkBuilder, wrapped as an icon-less action titled from a string resource.
	 */
	public static NotificationCompat.Action buildOpenAppAction(Context context) {
		NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(context);
		deepLinkBuilder.setGraph(2131689475);
		deepLinkBuilder.setDestination(2131296781);
		PendingIntent openAppIntent = deepLinkBuilder.createPendingIntent();
		Intrinsics.checkNotNull(openAppIntent);
		String title = context.getString(2131886441);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		Bundle extras = new Bundle();
		CharSequence limitedTitle = title;
		ArrayList<RemoteInput> dataInputs = new ArrayList<>();
		ArrayList<RemoteInput> textInputs = new ArrayList<>();
		RemoteInput[] dataInputArray = dataInputs.isEmpty() ? null : dataInputs.toArray(new RemoteInput[dataInputs.size()]);
		RemoteInput[] textInputArray = !textInputs.isEmpty() ? textInputs.toArray(new RemoteInput[textInputs.size()]) : null;
		return new NotificationCompat.Action((IconCompat) null, limitedTitle, openAppIntent);
	}

	/**
	 * Broadcast with action play_action that carries, under security_extra, an immutable activity
	 * PendingIntent for MainActivity. Request code 0 is shared with the pause broadcast; the
	 * different action strings keep the two PendingIntents distinct.
	 */
	public static PendingIntent buildPlayIntent(Context context) {
		Intent playIntent = new Intent("play_action");
		Intent startApp = new Intent(context, MainActivity.class);
		PendingIntent startAppPending = PendingIntent.getActivity(context, 0, startApp, PendingIntent.FLAG_IMMUTABLE);
		Intrinsics.checkNotNullExpressionValue(startAppPending, "getActivity(...)");
		playIntent.putExtra("security_extra", startAppPending);
		PendingIntent ifRunning = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
		Intrinsics.checkNotNullExpressionValue(ifRunning, "getBroadcast(...)");
		return ifRunning;
	}

	/**
	 * Same construction as buildPlayIntent, with action pause_action.
	 */
	public static PendingIntent buildPauseIntent(Context context) {
		Intent pauseIntent = new Intent("pause_action");
		Intent intent = new Intent(context, MainActivity.class);
		PendingIntent ifRunning = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		Intrinsics.checkNotNullExpressionValue(ifRunning, "getActivity(...)");
		pauseIntent.putExtra("security_extra", ifRunning);
		PendingIntent ifRunning2 = PendingIntent.getBroadcast(context, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE);
		Intrinsics.checkNotNullExpressionValue(ifRunning2, "getBroadcast(...)");
		return ifRunning2;
	}

	/**
	 * Fills one custom layout with a headline, subtitle, icon, inline button and expanded text,
	 * each chosen by its own switch on the state's case. Every switch except the button one throws
	 * NoWhenBranchMatchedException for an unmapped case 0. The layout is returned, not shown.
	 */
	public static RemoteViews buildRemoteViews(Context context, AccessState2 nextAllowance, Usage2 currentUsage, AllowanceMode allowanceSpecial, boolean expanded) {
		Integer iconId;
		AllowanceActionSet action;
		String subtitle;
		String afterMessage;
		RemoteViews views = new RemoteViews(context.getPackageName(), 2131492985);
		String message;
		int messageId;
		int stateCase = -1;
		AccessState state;
		if (nextAllowance != null) {
			state = nextAllowance.state;
		} else {
			state = null;
		}

		switch (state == null ? -1 : AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state.ordinal()]) {
			case -1:
			case 1:
				message = context.getString(2131886445);
				break;
			case 2: {
				Instant endInstant = nextAllowance.end;
				if (endInstant != null) {
					// Cases 2 and 3 read the system clock and default zone directly; case 4 and
					// buildSubtitle read time.ClockKt instead.
					Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
					Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
					ZoneId zoneId = ZoneId.of(TimeZone.getDefault().getID());
					Intrinsics.checkNotNullExpressionValue(zoneId, "of(...)");
					LocalDate tomorrow = ZonedDateTime.ofInstant(now, zoneId).toLocalDate().plusDays(1L);
					ZoneId zoneId_1 = ZoneId.of(TimeZone.getDefault().getID());
					Intrinsics.checkNotNullExpressionValue(zoneId_1, "of(...)");
					Instant midnight = tomorrow.atStartOfDay(zoneId_1).toInstant();
					Intrinsics.checkNotNullExpressionValue(midnight, "toInstant(...)");
					// Midnight is the start of tomorrow in the local zone. Example at 22:00: an
					// end at 23:30 is before it and shows that time, while an end at 01:00 is past
					// it and gets the untimed text. An end exactly at midnight still counts as
					// before.
					if (endInstant.compareTo(midnight) <= 0) {
						message = context.getString(2131886446, TimeFormatter.formatTime(context, endInstant));
					} else {
						message = context.getString(2131886445);
					}
				} else {
					message = context.getString(2131886445);
				}

				Intrinsics.checkNotNullExpressionValue(message, "beforeAndAfterMidnight(...)");
				break;
			}
			case 3: {
				Instant endInstant = nextAllowance.end;
				if (endInstant != null) {
					Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
					Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
					ZoneId zoneId = ZoneId.of(TimeZone.getDefault().getID());
					Intrinsics.checkNotNullExpressionValue(zoneId, "of(...)");
					LocalDate tomorrow = ZonedDateTime.ofInstant(now, zoneId).toLocalDate().plusDays(1L);
					ZoneId zoneId_1 = ZoneId.of(TimeZone.getDefault().getID());
					Intrinsics.checkNotNullExpressionValue(zoneId_1, "of(...)");
					Instant midnight = tomorrow.atStartOfDay(zoneId_1).toInstant();
					Intrinsics.checkNotNullExpressionValue(midnight, "toInstant(...)");
					// Case 3 applies the same midnight rule with its own timed and untimed
					// strings; a missing end also gives the untimed one.
					if (endInstant.compareTo(midnight) <= 0) {
						message = context.getString(2131886455, TimeFormatter.formatTime(context, endInstant));
					} else {
						message = context.getString(2131886452);
					}
				} else {
					message = context.getString(2131886452);
				}

				Intrinsics.checkNotNullExpressionValue(message, "beforeAndAfterMidnight(...)");
				break;
			}
			case 4: {
				Instant endInstant = nextAllowance.end;
				// The two providers differ only in mode: 0 for an end at or before the next
				// midnight, 1 otherwise.
				AllowanceMessageProvider beforeMidnight = new AllowanceMessageProvider(context, nextAllowance, 0);
				AllowanceMessageProvider afterMidnight = new AllowanceMessageProvider(context, nextAllowance, 1);
				Object result;
				if (endInstant != null) {
					Instant now = ClockKt.currentInstant();
					ZoneId zoneId = ClockKt.currentZone();
					LocalDate tomorrow = ZonedDateTime.ofInstant(now, zoneId).toLocalDate().plusDays(1L);
					ZoneId zoneId_1 = ClockKt.currentZone();
					Instant midnight = tomorrow.atStartOfDay(zoneId_1).toInstant();
					Intrinsics.checkNotNullExpressionValue(midnight, "toInstant(...)");
					if (endInstant.compareTo(midnight) <= 0) {
						result = beforeMidnight.invoke(endInstant);
					} else {
						result = afterMidnight.invoke(endInstant);
					}
				} else {
					result = afterMidnight.invoke(endInstant);
				}

				Intrinsics.checkNotNullExpressionValue(result, "beforeAndAfterMidnight(...)");
				message = (String) result;
				break;
			}
			case 5:
				// In case 5, STOPPING swaps in a different headline; in case 6 below, STARTING
				// does.
				message = context.getString(allowanceSpecial == AllowanceMode.STOPPING ? 2131886451 : 2131886449);
				Intrinsics.checkNotNull(message);
				break;
			case 6:
				message = context.getString(allowanceSpecial == AllowanceMode.STARTING ? 2131886450 : 2131886448);
				Intrinsics.checkNotNull(message);
				break;
			case 7:
				messageId = 2131886447;
				message = context.getString(messageId);
				break;
			case 8:
				messageId = 2131886456;
				message = context.getString(messageId);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		Intrinsics.checkNotNull(message);
		AccessState state_1;
		if (nextAllowance != null) {
			state_1 = nextAllowance.state;
		} else {
			state_1 = null;
		}

		// Subtitle: no state and cases 1 and 2 show the next block if it starts before midnight.
		// Cases 5 and 6 show remaining usage. Cases 3 and 4 show none. Case 7 shows zero
		// remaining. Case 8 shows a fixed string.
		switch (state_1 == null ? -1 : AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state_1.ordinal()]) {
			case -1:
			case 1:
			case 2:
				subtitle = buildSubtitle(context, nextAllowance);
				break;
			case 5:
			case 6:
				// Remaining time is shown only when usage is known and no start or stop is in
				// progress. The seconds are rendered as H:MM by formatDuration.
				if ((currentUsage != null && allowanceSpecial == AllowanceMode.NONE)) {
					subtitle = context.getString(2131886442, formatDuration(Usage2.currentTimeRemaining(currentUsage)));
				} else {
					subtitle = null;
				}

				break;
			case 3:
			case 4:
				subtitle = null;
				break;
			case 7:
				// formatDuration(0) renders as 0:00.
				subtitle = context.getString(2131886442, formatDuration(0));
				break;
			case 8:
				subtitle = context.getString(2131886443);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		AccessState state_2;
		if (nextAllowance != null) {
			state_2 = nextAllowance.state;
		} else {
			state_2 = null;
		}

		switch (state_2 == null ? -1 : AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state_2.ordinal()]) {
			case -1:
			case 1:
			case 2:
				iconId = 2131165385;
				break;
			case 3:
			case 4:
			case 7:
				iconId = 2131165394;
				break;
			case 5:
			case 6:
				// Cases 5 and 6 hide the icon view; the layout carries the inline button there
				// instead.
				iconId = null;
				break;
			case 8:
				iconId = 2131165436;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		AccessState state_3;
		if (nextAllowance != null) {
			state_3 = nextAllowance.state;
		} else {
			state_3 = null;
		}

		// Only case 5 (pause) and case 6 (play) with mode NONE get an inline button. Every other
		// case, including unmapped ones, gets none, so this switch never throws.
		switch (state_3 == null ? -1 : AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state_3.ordinal()]) {
			case 5:
				if (allowanceSpecial == AllowanceMode.NONE) {
					action = new AllowanceActionSet(2131165432, buildPauseIntent(context));
				} else {
					action = null;
				}
				break;
			case 6:
				if (allowanceSpecial == AllowanceMode.NONE) {
					action = new AllowanceActionSet(2131165434, buildPlayIntent(context));
				} else {
					action = null;
				}
				break;
			default:
				action = null;
				break;
		}

		AccessState state_4;
		if (nextAllowance != null) {
			state_4 = nextAllowance.state;
		} else {
			state_4 = null;
		}

		// stateCase stays -1 when there is no state, which rules out expanded text.
		if (state_4 != null) {
			stateCase = AllowanceActionSwitchMap.$SwitchMap$access$AccessState[state_4.ordinal()];
		}

		// Reuses buildSubtitle, so the expanded line is still null when the next block starts
		// after midnight or is absent.
		if ((stateCase == 5 || stateCase == 6) && allowanceSpecial == AllowanceMode.NONE) {
			afterMessage = buildSubtitle(context, nextAllowance);
		} else {
			afterMessage = null;
		}

		views.setTextViewText(R.id.message, message);
		// GONE rather than empty text, so the row takes no space when there is no subtitle.
		if (subtitle == null) {
			views.setViewVisibility(R.id.submessage, View.GONE);
		} else {
			views.setViewVisibility(R.id.submessage, View.VISIBLE);
			views.setTextViewText(R.id.submessage, subtitle);
		}

		if (iconId == null) {
			views.setViewVisibility(R.id.unlit, View.GONE);
		} else {
			views.setViewVisibility(R.id.unlit, View.VISIBLE);
			views.setImageViewResource(R.id.unlit, iconId);
		}

		// The inline button is shown only in the collapsed layout, and only when an action set
		// exists.
		if ((action == null || expanded)) {
			views.setViewVisibility(R.id.playback, View.GONE);
		} else {
			views.setViewVisibility(R.id.playback, View.VISIBLE);
			views.setImageViewResource(R.id.playback, action.icon);
			views.setOnClickPendingIntent(R.id.playback, action.pendingIntent);
		}

		// Expanded text appears only in the expanded layout, which is the reverse of the inline
		// button.
		if ((afterMessage != null) && expanded) {
			views.setViewVisibility(R.id.expandedText, View.VISIBLE);
			views.setTextViewText(R.id.expandedText, afterMessage);
		} else {
			views.setViewVisibility(R.id.expandedText, View.GONE);
		}

		return views;
	}

	/**
	 * Returns null for no state, for no next block start, or when that start is after the next
	 * local midnight. Otherwise it fills the rule name (null if the rule is not a ScheduleBlock)
	 * and the formatted start time. Example at 20:00: a block at 21:15 gives text, and one at
	 * 00:30 gives null.
	 */
	public static String buildSubtitle(Context context, AccessState2 nextAllowance) {
		String subtitle = null;
		if (nextAllowance != null) {
			Instant nextBlockStart = nextAllowance.nextBlockStart;
			if (nextBlockStart != null) {
				Instant now = ClockKt.currentInstant();
				ZoneId zoneId = ClockKt.currentZone();
				LocalDate tomorrow = ZonedDateTime.ofInstant(now, zoneId).toLocalDate().plusDays(1L);
				ZoneId zoneId_1 = ClockKt.currentZone();
				Instant midnight = tomorrow.atStartOfDay(zoneId_1).toInstant();
				Intrinsics.checkNotNullExpressionValue(midnight, "toInstant(...)");
				if (nextBlockStart.compareTo(midnight) <= 0) {
					Rule2 nextBlock = nextAllowance.nextBlock;
					ScheduleBlock scheduleBlock;
					if (nextBlock instanceof ScheduleBlock) {
						scheduleBlock = (ScheduleBlock) nextBlock;
					} else {
						scheduleBlock = null;
					}
					subtitle = context.getString(2131886444, (scheduleBlock != null) ? scheduleBlock.ruleName : null, TimeFormatter.formatTime(context, nextBlockStart));
				}
			}
		}

		return subtitle;
	}

	public static String formatDuration(int totalSeconds) {
		// Seconds are truncated to whole minutes, then split into hours and leftover minutes.
		// Example: 3725 s is 62 min, which gives "1:02". Hours are not capped: 90000 s gives
		// "25:00".
		long minutes = TimeUnit.SECONDS.toMinutes(totalSeconds);
		long hours = TimeUnit.MINUTES.toHours(minutes);
		long minutesInFinalHour = minutes - TimeUnit.HOURS.toMinutes(hours);
		return String.format("%d:%02d", hours, minutesInFinalHour);
	}

}
