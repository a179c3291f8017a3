/*
 * Holds the schedules screen's state and handles its events on top of SyncScheduler. The getState
 * method builds the starting SchedulesState, and setCallback turns a SelectDayEvent into a
 * main-thread CallbackLambda that carries the chosen day. It turns a ResetEvent into a
 * ViewModelInitializer emitted on the primary EventChannel. The createReceiverFilter method
 * returns an AssignSourceFlow presenter bound to this object. The three injected stores are kept
 * in public fields and are not read anywhere in this class.
 */
package app.schedules;

import app.presenter.StatefulPresenter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import app.assign.AssignSourceFlow;
import app.data.store.AccountStore;
import app.rules.data.RulesRepository;
import app.rules.data.UserRepository;
import app.ui.actions.CallbackLambda;
import app.util2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import channel.EventChannel;

import kotlin.collections.EmptyList;

import vision.text.SyncScheduler;

import java.util.TimeZone;

/**
 * ViewModel that holds the state of the schedules screen.
 *
 * @param identityProvider Identity source
 * @param userCache User cache
 * @param rulesCache Rule cache
 */
public final class SchedulesViewModel extends SyncScheduler {

    // -- Provider and caches

    public final AccountStore identityProvider;

    public final UserRepository userCache;

    public final RulesRepository rulesCache;

    // -- Constructor

    public SchedulesViewModel(AccountStore identityProvider, UserRepository userCache, RulesRepository rulesCache) {
        super(5);
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(rulesCache, "rulesCache");
        this.identityProvider = identityProvider;
        this.userCache = userCache;
        this.rulesCache = rulesCache;
    }

    /** Starts on today's day of week in the default time zone, with no allowance and no blocks. */
    @Override
    public final Object getState() {
        // Each call reads the clock again, so the day can differ between calls; for example a call
        // at 23:59 on a Monday local time gives MONDAY, and one at 00:01 gives TUESDAY.
        Instant instantOfEpochMilli = Instant.ofEpochMilli(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(instantOfEpochMilli, "ofEpochMilli(...)");
        // The zone comes from the JVM default TimeZone, converted by its ID into a threetenbp
        // ZoneId, so changing the default zone changes which day is chosen.
        ZoneId of = ZoneId.of(TimeZone.getDefault().getID());
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        ZonedDateTime zonedDateTimeOfInstant = ZonedDateTime.ofInstant(instantOfEpochMilli, of);
        DayOfWeek dayOfWeek = zonedDateTimeOfInstant.getDayOfWeek();
        Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
        // Starts with the allowance disabled, a null allowance map and the shared empty list as
        // the block list.
        EmptyList emptyList = EmptyList.INSTANCE;
        return new SchedulesState(dayOfWeek, false, null, emptyList);
    }

    @Override
    public final void setCallback(CommonUtils event) {
        // Events that are neither a SelectDayEvent nor a ResetEvent fall through both checks and
        // are ignored.
        if (event instanceof SelectDayEvent) {
            SelectDayEvent action = (SelectDayEvent) event;
            // The selected day is captured in the CallbackLambda and handed to runOnMainThread
            // instead of being applied on the caller's thread.
            runOnMainThread(new CallbackLambda(13, action.day));
        } else if (event instanceof ResetEvent) {
            // A new ViewModelInitializer is created for each reset and emitted on the primary
            // channel inherited from SyncScheduler, cast to EventChannel.
            ViewModelInitializer action = new ViewModelInitializer();
            ((EventChannel) primary).emit(action);
        }
    }

    @Override
    public final StatefulPresenter createReceiverFilter() {
        // Each call returns a new AssignSourceFlow bound to this view model.
        return new AssignSourceFlow(this, 2);
    }
}
