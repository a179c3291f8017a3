package app.screentime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import access.AccessState;

import android.content.Intent;
import android.net.VpnService;
import android.os.SystemClock;

import app.access.AccessStateManager;
import app.model.Device;
import app.model.DeviceType;
import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.User2;
import app.notify.NotificationHelper;
import app.optional.OptionalValue;
import app.restrictions.ManualAllow;
import app.restrictions.ManualBlock;
import app.restrictions.OmnibusDirectives;
import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;
import app.lifecycle.LifecycleMonitor;
import app.rules.data.AccessStateRepository;
import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;

import com.calsato.data.local.Database;
import com.calsato.ourpactjr.OurPactJrApplication;

import converters.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import schedule.access.AccessState2;

/**
 * The access state that the resolver works out from the stored usage and time zone, the rules and
 * the VPN consent, at a time that each test sets (the resolver reads the system clock, which
 * Robolectric's clock stands for in the instrumented package). 2026-12-14 is a Monday.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.screentime"})
public class ScreenTimeStateResolverTest {
    private static final ZoneId BERLIN = ZoneId.of("Europe/Berlin");
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final ArrayList<Rule2> rules = new ArrayList<>();
    private OmnibusDirectives directives;
    private Database database;
    private AccessStateManager manager;

    @Before
    public void setUp() {
        OurPactJrApplication application = (OurPactJrApplication) RuntimeEnvironment.getApplication();
        database = application.component.database();
        RulesRepository rulesRepository = new RulesRepository(database.ruleDao()) {
            @Override
            public ArrayList rulesFor(String deviceId) {
                return new ArrayList<>(rules);
            }

            @Override
            public OmnibusDirectives directivesFor(String deviceId) {
                return directives;
            }
        };
        manager = new AccessStateManager(new AccessStateRepository(database.ruleDao()), rulesRepository,
                new UsageRepository2(database.usageDao()), new UserRepository(database.userDao()),
                new NotificationHelper(application, 0), application.component.accountStore,
                new LifecycleMonitor(application), application.component::rulesSyncer);
    }

    @After
    public void stop() {
        background.shutdownNow();
    }

    /** The paired child (in the given zone) and this phone. */
    private void child(String zone) throws Exception {
        User2 user = new User2("u1", "account-1", LocalParentRole.CHILD, List.of("device-1"), true, true, UsageState.PAUSE,
                Map.of(DayOfWeek.MONDAY, 60), "Emma", zone, null, null, null, null, null, null, null, null);
        Device device = new Device("device-1", "account-1", "u1", DeviceType.ANDROID, null, Boolean.FALSE, "com.calsato.ourpactjr",
                "7.0.0", "Android", "15", "eng.1", "Google", "Pixel", null, null, null, null, null, "udid-1", 3000L, null, null);
        background.submit(() -> {
            database.userDao().upsert(user);
            database.deviceDao().upsert(device);
            return null;
        }).get(10, TimeUnit.SECONDS);
    }

    /** Today's allowance use as the service reports it: state, seconds remaining, requested at. */
    private void usage(UsageState state, int remaining, Instant requestedAt) throws Exception {
        Converters converters = new Converters(16);
        background.submit(() -> {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO `Usage` (`user_id`,`requested_state`,`limit`,`used`,`remaining`,`usage_date`,`request_ts`,`devices_in_use`) VALUES (?,?,?,?,?,?,?,?)",
                    new Object[] {"u1", converters.toJson(UsageState.class, state), 3600, 3600 - remaining, remaining,
                            "2026-12-14", requestedAt.toEpochMilli(), "[\"device-1\"]"});
            return null;
        }).get(10, TimeUnit.SECONDS);
    }

    private static Instant at(String localDateTime, ZoneId zone) {
        return LocalDateTime.parse(localDateTime).atZone(zone).toInstant();
    }

    private static ScheduleBlock block(String name, String start, int hours, DayOfWeek... days) {
        Map<DayOfWeek, Boolean> map = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            map.put(day, false);
        }
        for (DayOfWeek day : days) {
            map.put(day, true);
        }
        LocalTime startTime = LocalTime.parse(start);
        return new ScheduleBlock("account-1", "u1", name, startTime, null, Duration.ofHours(hours), true, false, name, map, true);
    }

    private static final DayOfWeek[] WEEKDAYS = {DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY};

    /** The state at the given moment (the clock only moves forward within a test). */
    private AccessState2 resolveAt(Instant now) throws Exception {
        SystemClock.setCurrentTimeMillis(now.toEpochMilli());
        ScreenTimeStateResolver resolver = new ScreenTimeStateResolver(manager, 2, "device-1");
        return (AccessState2) background.submit(() -> resolver.apply(new OptionalValue<>(Boolean.FALSE))).get(10, TimeUnit.SECONDS);
    }

    private static void assertState(AccessState state, Rule2 rule, Instant end, Rule2 next, Instant nextStart, AccessState2 actual) {
        assertEquals(state, actual.state);
        assertSame(rule, actual.rule);
        assertEquals(end, actual.end);
        assertSame(next, actual.nextBlock);
        assertEquals(nextStart, actual.nextBlockStart);
    }

    @Test
    public void scheduleBlockBeforeInsideAndAfterAndAroundMidnight() throws Exception {
        child("Europe/Berlin");
        ScheduleBlock homework = block("Homework", "16:00", 2, WEEKDAYS);
        ScheduleBlock night = block("Night", "22:00", 8, WEEKDAYS);
        rules.add(homework);
        rules.add(night);

        // Before: open until the block starts, which is the next change.
        assertState(AccessState.OPEN, null, at("2026-12-14T16:00", BERLIN), homework, at("2026-12-14T16:00", BERLIN),
                resolveAt(at("2026-12-14T15:30", BERLIN)));
        // Inside: the block, until its end; the next block follows.
        assertState(AccessState.SCHEDULE_BLOCK, homework, at("2026-12-14T18:00", BERLIN), night, at("2026-12-14T22:00", BERLIN),
                resolveAt(at("2026-12-14T16:00", BERLIN)));
        // At its end the block is over (the end is not part of it).
        assertState(AccessState.OPEN, null, at("2026-12-14T22:00", BERLIN), night, at("2026-12-14T22:00", BERLIN),
                resolveAt(at("2026-12-14T18:00", BERLIN)));
        // Past midnight the night block of Monday is still in force, until 06:00.
        assertState(AccessState.SCHEDULE_BLOCK, night, at("2026-12-15T06:00", BERLIN), homework, at("2026-12-15T16:00", BERLIN),
                resolveAt(at("2026-12-15T00:30", BERLIN)));
    }

    @Test
    public void noBlockTodayIsOpenUntilTheNextDayWithOne() throws Exception {
        child("Europe/Berlin");
        ScheduleBlock homework = block("Homework", "16:00", 2, WEEKDAYS);
        ScheduleBlock off = block("Off", "10:00", 2, WEEKDAYS);
        rules.add(homework);
        rules.add(ScheduleBlock.copyWithEnabled(off, false));

        // Saturday: no block; the next is Monday's (a switched-off block never counts).
        assertState(AccessState.OPEN, null, at("2026-12-21T16:00", BERLIN), homework, at("2026-12-21T16:00", BERLIN),
                resolveAt(at("2026-12-19T12:00", BERLIN)));
    }

    @Test
    public void theChildsTimeZoneDecides() throws Exception {
        child("America/New_York");
        ScheduleBlock homework = block("Homework", "16:00", 2, WEEKDAYS);
        rules.add(homework);

        // 16:30 in Berlin is 10:30 in New York, where the block is still to come.
        assertState(AccessState.OPEN, null, at("2026-12-14T16:00", NEW_YORK), homework, at("2026-12-14T16:00", NEW_YORK),
                resolveAt(at("2026-12-14T16:30", BERLIN)));
        assertState(AccessState.SCHEDULE_BLOCK, homework, at("2026-12-14T18:00", NEW_YORK), null, null,
                resolveAt(at("2026-12-14T16:30", NEW_YORK)));
    }

    @Test
    public void parentGrantAndBlockOverrideTheSchedule() throws Exception {
        child("Europe/Berlin");
        ScheduleBlock homework = block("Homework", "16:00", 2, WEEKDAYS);
        rules.add(homework);

        // A grant during the block opens it for half an hour; the rest of the block follows.
        ManualAllow grant = new ManualAllow("account-1", "u1", "grant", at("2026-12-14T16:30", BERLIN), Duration.ofMinutes(30), true, false);
        rules.add(grant);
        assertState(AccessState.MANUAL_OPEN, grant, at("2026-12-14T17:00", BERLIN), homework, at("2026-12-14T17:00", BERLIN),
                resolveAt(at("2026-12-14T16:45", BERLIN)));
        assertState(AccessState.SCHEDULE_BLOCK, homework, at("2026-12-14T18:00", BERLIN), null, null,
                resolveAt(at("2026-12-14T17:00", BERLIN)));

        // A block for an hour; the next change after it is tomorrow's schedule block.
        ManualBlock stop = new ManualBlock("account-1", "u1", "stop", at("2026-12-14T19:00", BERLIN), Duration.ofHours(1), true, false);
        rules.add(stop);
        assertState(AccessState.MANUAL_BLOCK, stop, at("2026-12-14T20:00", BERLIN), homework, at("2026-12-15T16:00", BERLIN),
                resolveAt(at("2026-12-14T19:15", BERLIN)));

        // A block without a duration stays, over every other rule, and has no end.
        ManualBlock untilLifted = new ManualBlock("account-1", "u1", "lifted", at("2026-12-14T19:30", BERLIN), null, true, false);
        rules.add(untilLifted);
        assertState(AccessState.MANUAL_BLOCK, untilLifted, null, null, null, resolveAt(at("2026-12-15T16:30", BERLIN)));
    }

    @Test
    public void allowancePlayingPausedAndExpired() throws Exception {
        child("Europe/Berlin");
        ScheduleBlock homework = block("Homework", "16:00", 2, WEEKDAYS);
        rules.add(homework);

        // Playing: the 600 s left at the request, 120 s ago, end at the earliest of that and the next block.
        Instant now = at("2026-12-14T12:00", BERLIN);
        usage(UsageState.PLAY, 600, now.minusSeconds(120));
        assertState(AccessState.ALLOWANCE_PLAYING, null, now.plusSeconds(480), homework, at("2026-12-14T16:00", BERLIN), resolveAt(now));
        now = at("2026-12-14T15:55", BERLIN);
        usage(UsageState.PLAY, 600, now);
        assertState(AccessState.ALLOWANCE_PLAYING, null, at("2026-12-14T16:00", BERLIN), homework, at("2026-12-14T16:00", BERLIN), resolveAt(now));

        // Paused: the state changes at the next block.
        usage(UsageState.PAUSE, 600, now);
        assertState(AccessState.ALLOWANCE_PAUSED, null, at("2026-12-14T16:00", BERLIN), homework, at("2026-12-14T16:00", BERLIN),
                resolveAt(at("2026-12-14T15:56", BERLIN)));

        // Near midnight the day's allowance ends at midnight at the latest, in the child's zone.
        now = at("2026-12-14T23:55", BERLIN);
        usage(UsageState.PLAY, 600, now);
        assertState(AccessState.ALLOWANCE_PLAYING, null, at("2026-12-15T00:00", BERLIN), homework, at("2026-12-15T16:00", BERLIN), resolveAt(now));

        // Expired: played out (the last minute from 23:56), the state holds until midnight.
        now = at("2026-12-14T23:56", BERLIN);
        usage(UsageState.PLAY, 60, now);
        assertState(AccessState.ALLOWANCE_EXPIRED, null, at("2026-12-15T00:00", BERLIN), homework, at("2026-12-15T16:00", BERLIN),
                resolveAt(now.plusSeconds(60)));
    }

    @Test
    public void webFilterWithoutVpnConsentNeedsThePermission() throws Exception {
        child("Europe/Berlin");
        ScheduleBlock homework = block("Homework", "16:00", 2, WEEKDAYS);
        rules.add(homework);
        directives = new OmnibusDirectives(true, Collections.emptyList(), Collections.emptyList(), false, false, false, false);

        // With consent (prepare gives no consent dialog) the filter changes nothing.
        ShadowVpnService.setPrepareResult(null);
        assertState(AccessState.SCHEDULE_BLOCK, homework, at("2026-12-14T18:00", BERLIN), null, null,
                resolveAt(at("2026-12-14T16:30", BERLIN)));

        // Without it the state asks for the permission and keeps the rule and its times.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.PREPARE"));
        assertState(AccessState.WEB_FILTER_PERMISSION_NEEDED, homework, at("2026-12-14T18:00", BERLIN), null, null,
                resolveAt(at("2026-12-14T16:31", BERLIN)));

        // A blocked site alone asks for filtering too; no filtering asks for nothing.
        directives = new OmnibusDirectives(false, List.of("example.com"), Collections.emptyList(), false, false, false, false);
        assertEquals(AccessState.WEB_FILTER_PERMISSION_NEEDED, resolveAt(at("2026-12-14T19:00", BERLIN)).state);
        directives = new OmnibusDirectives(false, Collections.emptyList(), List.of("example.org"), false, false, false, false);
        assertEquals(AccessState.OPEN, resolveAt(at("2026-12-14T19:01", BERLIN)).state);
    }
}
