/*
 * Turns any emitted trigger into an access-state snapshot for one device. apply checks its
 * OptionalValue argument only for null. It then reads the device's rules, first usage row, user
 * time zone and web-filter directives through the AccessStateManager in primary, keyed by the
 * device id String in secondary. Rules become intervals: a single open-ended interval wins
 * outright, otherwise timed and schedule intervals are flattened into a timeline. An interval
 * covering now fixes a manual or schedule state; without one, the usage allowance picks the state
 * and the next change time. Missing VPN consent while web filtering is requested replaces the
 * state in the returned AccessState2.
 */
package app.screentime;

import access.AccessState;
import schedule.access.AccessState2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import base.DispatchLambda;

import converters.Converters;

import dao.UsageDao;
import app.dao.UserDao;

import app.model.Usage2;
import app.model.UsageState;

import filters.FilterLambda;

import app.logging.LoggerFacade;

import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;

import app.restrictions.ManualAllow;
import app.restrictions.ManualBlock;
import app.restrictions.OmnibusDirectives;
import app.restrictions.PlaybackState;
import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;
import app.restrictions.TimedRule;

import schedule.Interval;
import schedule.PlaybackSwitch;
import schedule.QueueTrimmer;
import schedule.RulePredicates;

import app.optional.OptionalValue;

import sorting.IntervalComparator;

import app.access.AccessStateManager;

import com.calsato.data.local.mappers.LocalDataMapperKt;

import android.database.Cursor;
import android.net.VpnService;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// One class serving several roles; "kind" selects which one an instance plays. The build holds kind 2,
// the access-state resolver (apply); the other kinds wait in src/pending/java at this path.
public class ScreenTimeStateResolver implements Function {
   /**
    * Stored by the constructor but never read here, so apply behaves the same for every kind.
    */
   public final int kind;
   /**
    * Must be an AccessStateManager when apply runs, otherwise the first cast in apply throws
    * ClassCastException.
    */
   public Object primary;
   /**
    * Must be the device id String; it is bound into both SQL queries and passed to the rule and
    * directive lookups.
    */
   public Object secondary;

   /**
    * Stores the three values as given, with no checks; note that kind sits between the two
    * objects.
    */
   public ScreenTimeStateResolver(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public Object apply(Object value) {
      // Throws if value is null; the value is otherwise ignored, so every item the stream emits
      // triggers a full fresh read of the database and the clock.
      Intrinsics.checkNotNullParameter((OptionalValue)value, "it");
      AccessStateManager manager = (AccessStateManager)this.primary;
      RulesRepository restrictionRepository = manager.policyRepository;
      String deviceId = (String)this.secondary;
      // Rules for this device; duplicates are removed later when the list is turned into a set.
      ArrayList rules = restrictionRepository.rulesFor(deviceId);
      UsageRepository2 usageRepository = manager.usageRepository;
      usageRepository.getClass();
      UsageDao usageDao = usageRepository.usageDao;
      usageDao.getClass();
      // The join on Devices maps the device id to its user, so an unknown device or a user without
      // a Usage row yields no row and leaves usage null.
      RoomSQLiteQuery usageQuery = RoomSQLiteQuery.acquire(
              "\n        SELECT Usage.* FROM Usage\n        INNER JOIN Devices ON Devices.user_id == Usage.user_id\n        WHERE Devices.device_id == ?\n    ", 1);
      usageQuery.bindString(1, deviceId);
      RoomDatabase usageDatabase = (RoomDatabase)usageDao.database;
      // Room rejects this blocking query if it is called from inside a suspending transaction.
      usageDatabase.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(usageDatabase, usageQuery, false, null);
      Instant fallbackStart;
      Usage2 entity;
      try {
         // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent; the
         // finally block still closes the cursor and releases the query.
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int requestedStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requested_state");
         int limitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
         int usedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "used");
         int remainingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining");
         int usageDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usage_date");
         int requestTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_ts");
         int devicesInUseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "devices_in_use");
         // Only the first row is read; any further rows for the same user are ignored.
         boolean moveToFirst = cursor.moveToFirst();
         fallbackStart = null;
         if (moveToFirst) {
            String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
            String requestedStateText = cursor.isNull(requestedStateIndex) ? null : cursor.getString(requestedStateIndex);
            UsageState requestedState = ((Converters)usageDao.stateConverter).toUsageState(requestedStateText);
            int limit = cursor.getInt(limitIndex);
            int used = cursor.getInt(usedIndex);
            int remaining = cursor.getInt(remainingIndex);
            String usageDateText;
            if (cursor.isNull(usageDateIndex)) {
               usageDateText = null;
            } else {
               usageDateText = cursor.getString(usageDateIndex);
            }
            LocalDate usageDate;
            // usage_date must be ISO local date text; any other text makes parse throw
            // DateTimeParseException out of apply, after the finally block has closed the cursor.
            if (usageDateText != null) {
               DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
               LocalDate minimum = LocalDate.MIN;
               Intrinsics.checkNotNullParameter(formatter, "formatter");
               usageDate = (LocalDate)formatter.parse(usageDateText, LocalDate.FROM);
            } else {
               usageDate = null;
            }
            // request_ts is later subtracted from the current epoch milliseconds, so it is treated
            // as epoch milliseconds.
            long requestTs = cursor.getLong(requestTsIndex);
            String devicesInUseText = cursor.isNull(devicesInUseIndex) ? null : cursor.getString(devicesInUseIndex);
            List devicesInUse = ((GeofenceCache)usageDao.listConverter).toList(String.class, devicesInUseText);
            // Built only from the first row; LocalDataMapperKt.toUsage below turns it into the
            // usage that drives the allowance.
            entity = new Usage2(userId, requestedState, limit, used, remaining, usageDate, requestTs, devicesInUse);
         } else {
            entity = null;
         }
      } finally {
         cursor.close();
         usageQuery.release();
      }
      app.restrictions.Usage2 usage;
      if (entity != null) {
         usage = LocalDataMapperKt.toUsage(entity);
      } else {
         usage = null;
      }
      UserRepository userRepository = manager.userRepository;
      userRepository.getClass();
      UserDao userDao = userRepository.userDao;
      userDao.getClass();
      RoomSQLiteQuery zoneQuery = RoomSQLiteQuery.acquire(
              "\n        SELECT time_zone FROM Users \n        INNER JOIN Devices on Devices.user_id == Users.user_id\n        WHERE Devices.device_id == ?\n    ", 1);
      zoneQuery.bindString(1, deviceId);
      RoomDatabase userDatabase = userDao.database;
      userDatabase.assertNotSuspendingTransaction();
      Cursor zoneCursor = DBUtil.query(userDatabase, zoneQuery, false, null);
      String zoneId;
      try {
         // No row and a NULL time_zone both give a null zone id.
         if (zoneCursor.moveToFirst() && !zoneCursor.isNull(0)) {
            zoneId = zoneCursor.getString(0);
         } else {
            zoneId = null;
         }
      } finally {
         zoneCursor.close();
         zoneQuery.release();
      }
      ZoneId zone;
      if (zoneId != null) {
         // ZoneId.of throws DateTimeException for an id it cannot parse, so only a missing id
         // reaches the fallback below.
         zone = ZoneId.of(zoneId);
      } else {
         zone = null;
      }
      if (zone == null) {
         // Fall back to the system time zone when the stored one is missing.
         String missingZone = zoneId;
         // The lambda lets the logger build the message only when needed, which is why the zone id
         // is first copied into an effectively final local.
         LoggerFacade.logger.warning(null, () -> "No time zone stored for the device's user (" + missingZone + "); the system zone is used");
         zone = ZoneId.of(TimeZone.getDefault().getID());
         Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
      }
      OmnibusDirectives directives = manager.policyRepository.directivesFor(deviceId);
      int filterRequested;
      // Filtering counts as requested when the auto filter is on or the blacklist has at least one
      // entry, and not when there are no directives. For example, auto filter off with two
      // blacklist entries gives 1.
      if (directives != null) {
         boolean hasEntries = !((Collection)directives.webBlacklist).isEmpty();
         if (directives.webAutoFilterEnabled || hasEntries) {
            filterRequested = 1;
         } else {
            filterRequested = 0;
         }
      } else {
         filterRequested = 0;
      }
      // VpnService.prepare returns null when this app is already prepared or the user has
      // consented, and an Intent asking for consent otherwise.
      int vpnGranted = VpnService.prepare(manager.context.context) == null ? 1 : 0;
      // Set only when filtering is requested and consent is missing; it is applied last, so it
      // overrides whatever state the timeline gives.
      int permissionNeeded = filterRequested != 0 && vpnGranted == 0 ? 1 : 0;
      // The set merges rules that are equal, so a repeated rule cannot produce two intervals.
      Set ruleSet = CollectionsKt.toSet(rules);
      Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
      Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
      // Lazy chain: rules pass the active and then the valid predicate, are mapped to intervals
      // with now and zone through DispatchLambda, and are then filtered by FilterLambda with now.
      // Nothing runs until toList.
      Sequence ruleSequence = CollectionsKt.asSequence((Iterable)ruleSet);
      RulePredicates activeFilter = RulePredicates.active;
      Sequence activeRules = SequencesKt.filter(ruleSequence, activeFilter);
      RulePredicates validFilter = RulePredicates.valid;
      Sequence validRules = SequencesKt.filter(activeRules, validFilter);
      DispatchLambda toInterval = new DispatchLambda(now, 14, zone);
      Sequence intervalSequence = SequencesKt.map(validRules, toInterval);
      FilterLambda intervalFilter = new FilterLambda(21, now);
      // Materialised as a list because it is walked three times: once for the open-ended search
      // and once for each of the two partitions.
      Iterable intervals = (Iterable)(Collection)SequencesKt.toList(SequencesKt.filter(intervalSequence, intervalFilter));
      // Finds the first open-ended interval in list order, or null.
      Iterator intervalIterator = intervals.iterator();
      Object found;
      do {
         if (!intervalIterator.hasNext()) {
            found = null;
            break;
         }
         found = intervalIterator.next();
      } while (!((Interval)found).openEnded);
      Interval openEndedInterval = (Interval)found;
      List timeline;
      // An open-ended interval becomes the whole timeline, and every other interval is ignored.
      if (openEndedInterval != null) {
         timeline = CollectionsKt.listOf(openEndedInterval);
      } else {
         // Only intervals whose rule is a TimedRule or a ScheduleBlock enter the flattened
         // timeline; any other interval is dropped here.
         ArrayList timed = new ArrayList();
         for (Object item : intervals) {
            if (((Interval)item).rule instanceof TimedRule) {
               timed.add(item);
            }
         }
         List sortedTimed = CollectionsKt.sortedWith(timed, new IntervalComparator(3));
         ArrayList scheduled = new ArrayList();
         for (Object item : intervals) {
            if (((Interval)item).rule instanceof ScheduleBlock) {
               scheduled.add(item);
            }
         }
         List sortedScheduled = CollectionsKt.sortedWith(scheduled, new IntervalComparator(4));
         // Each group is sorted by its own comparator and the timed group comes first, so the
         // merged list is not sorted across the two groups.
         List merged = CollectionsKt.plus((Collection)sortedTimed, (Iterable)sortedScheduled);
         // Walk the sorted intervals, emitting each pending one once the next starts after its end.
         ArrayList flattened = new ArrayList();
         List pending = new ArrayList();
         QueueTrimmer trimmer = QueueTrimmer.instance;
         for (Interval next : (List<Interval>)merged) {
            // Drops leading pending intervals whose start is not before their end, for example one
            // whose start equals its end.
            while (true) {
               Interval head = (Interval)CollectionsKt.firstOrNull(pending);
               if (head == null) {
                  break;
               }
               Instant headEnd = head.end;
               if (head.start.compareTo(headEnd) < 0) {
                  break;
               }
               pending.remove(0);
            }
            Interval head = (Interval)CollectionsKt.firstOrNull(pending);
            // The head is emitted only when it ends strictly before next starts; the rest of
            // pending is then trimmed against that end. Example: head [10,20) with next [30,40)
            // emits the head, while next [20,30) or [15,25) leaves both pending.
            if (head != null) {
               Instant nextStart = next.start;
               Instant headEnd = head.end;
               if (headEnd.compareTo(nextStart) < 0) {
                  flattened.add(head);
                  pending.remove(0);
                  pending = (List)trimmer.trim(pending, headEnd);
               }
            }
            // next is always queued, so it leaves pending only through a later emission, a trim or
            // the drain below.
            pending.add(next);
         }
         // Drains what remains: each non-empty head is emitted and the rest trimmed against its
         // end, while empty heads are discarded. With pending [A,B] where A is [10,20), A is
         // emitted and B is passed to trim with 20.
         while (CollectionsKt.firstOrNull(pending) != null) {
            Interval head = (Interval)CollectionsKt.first(pending);
            Instant headStart = head.start;
            Instant headEnd = head.end;
            if (headStart.compareTo(headEnd) < 0) {
               flattened.add(head);
               pending.remove(0);
               pending = (List)trimmer.trim(pending, headEnd);
               continue;
            }
            pending.remove(0);
         }
         timeline = flattened;
      }
      Iterable timelineItems = (Iterable)timeline;
      ArrayList upcoming = new ArrayList();
      for (Object item : timelineItems) {
         // Keeps intervals ending after now; an interval ending exactly at now is already over.
         if (((Interval)item).end.compareTo(now) > 0) {
            upcoming.add(item);
         }
      }
      Iterator upcomingIterator = upcoming.iterator();
      Object currentItem;
      Interval candidate;
      // current is the first upcoming interval with start at or before now and end after now, so
      // the start is inclusive and the end exclusive.
      do {
         if (!upcomingIterator.hasNext()) {
            currentItem = null;
            break;
         }
         currentItem = upcomingIterator.next();
         candidate = (Interval)currentItem;
      } while (candidate.start.compareTo(now) > 0 || now.compareTo(candidate.end) >= 0);
      Interval current = (Interval)currentItem;
      Interval following;
      // following is the first upcoming interval starting at or after the end of current. Example:
      // current [10,20) with later items [15,25) and [20,30) gives [20,30).
      if (current != null) {
         Iterator followingIterator = upcoming.iterator();
         while (true) {
            Object nextItem;
            if (followingIterator.hasNext()) {
               nextItem = followingIterator.next();
               Instant nextStart = ((Interval)nextItem).start;
               if (current.end.compareTo(nextStart) > 0) {
                  continue;
               }
            } else {
               nextItem = null;
            }
            following = (Interval)nextItem;
            break;
         }
      } else {
         // Without a current interval, every upcoming one starts after now, so following is simply
         // the first one in timeline order.
         following = (Interval)CollectionsKt.firstOrNull(upcoming);
      }
      Rule2 currentRule;
      Instant changeAt;
      AccessState state;
      if (current != null) {
         currentRule = current.rule;
         Intrinsics.checkNotNullParameter(currentRule, "<this>");
         // Any rule type other than these three throws NoWhenBranchMatchedException out of apply.
         if (currentRule instanceof ManualBlock) {
            state = AccessState.MANUAL_BLOCK;
         } else if (currentRule instanceof ManualAllow) {
            state = AccessState.MANUAL_OPEN;
         } else {
            if (!(currentRule instanceof ScheduleBlock)) {
               throw new NoWhenBranchMatchedException();
            }
            state = AccessState.SCHEDULE_BLOCK;
         }
         // An open-ended interval reports no change time; otherwise the state changes when the
         // interval ends.
         if (current.openEnded) {
            changeAt = null;
         } else {
            changeAt = current.end;
         }
      } else {
         // Start of the next calendar day in the device's zone; it caps every allowance-based
         // change time below.
         Instant midnight = ZonedDateTime.ofInstant(now, zone).toLocalDate().plusDays(1L).atStartOfDay(zone).toInstant();
         Intrinsics.checkNotNullExpressionValue(midnight, "toInstant(...)");
         Instant allowanceEnd;
         // Remaining seconds count down only while the stored state is PLAY. With 600 s left and a
         // request made 90,000 ms ago, 90 s are subtracted and allowanceEnd is now plus 510 s. The
         // result never drops below zero.
         if (usage != null) {
            PlaybackState play = PlaybackState.PLAY;
            PlaybackState usageState = usage.requestedState;
            int remaining = usage.timeRemaining;
            if (usageState == play) {
               long elapsed = now.toEpochMilli() - usage.requestTs;
               remaining = Math.max(remaining - (int)TimeUnit.MILLISECONDS.toSeconds(elapsed), 0);
            }
            allowanceEnd = now.plusSeconds(remaining);
         } else {
            allowanceEnd = null;
         }
         // Starts as the next interval's start; the allowance branches below may move it earlier.
         if (following != null) {
            changeAt = following.start;
         } else {
            changeAt = null;
         }
         PlaybackState playback;
         if (usage != null) {
            playback = usage.currentState(now);
         } else {
            playback = null;
         }
         int changeCase = -1;
         int stateCase;
         // PlaybackSwitch maps the playback ordinal to cases 1, 2 and 3; no usage, or any other
         // case, gives OPEN.
         if (playback == null) {
            stateCase = -1;
         } else {
            stateCase = PlaybackSwitch.$SwitchMap$restrictions$PlaybackState[playback.ordinal()];
         }
         state = stateCase != 1 ? stateCase != 2 ? stateCase != 3 ? AccessState.OPEN : AccessState.ALLOWANCE_EXPIRED : AccessState.ALLOWANCE_PAUSED
                 : AccessState.ALLOWANCE_PLAYING;
         // currentState(now) is evaluated a second time to choose how the change time is bounded.
         PlaybackState playbackAgain;
         if (usage != null) {
            playbackAgain = usage.currentState(now);
         } else {
            playbackAgain = null;
         }
         if (playbackAgain != null) {
            changeCase = PlaybackSwitch.$SwitchMap$restrictions$PlaybackState[playbackAgain.ordinal()];
         }
         ArrayList candidates;
         Comparable earliest;
         // Case 1 takes the earliest of allowanceEnd, midnight and the next interval start. Cases
         // 2 and 3 take the earliest of midnight and that start, and other cases keep the start or
         // null. midnight is never null, so checkNotNull cannot fail. Example: allowanceEnd in 510
         // s, midnight in 2 h and the next start in 1 h give 510 s.
         if (changeCase != 1) {
            if (changeCase == 2 || changeCase == 3) {
               candidates = (ArrayList)ArraysKt.filterNotNull(new Instant[]{midnight, changeAt});
               earliest = CollectionsKt.minOrNull((Iterable<Instant>)candidates);
               Intrinsics.checkNotNull(earliest);
               changeAt = (Instant)earliest;
            }
         } else {
            candidates = (ArrayList)ArraysKt.filterNotNull(new Instant[]{allowanceEnd, midnight, changeAt});
            earliest = CollectionsKt.minOrNull((Iterable<Instant>)candidates);
            Intrinsics.checkNotNull(earliest);
            changeAt = (Instant)earliest;
         }
         // When the allowance decides the state, no rule is reported as current.
         currentRule = null;
      }
      Rule2 followingRule;
      if (following != null) {
         followingRule = following.rule;
      } else {
         followingRule = null;
      }
      // fallbackStart is always null, so without a following interval there is no following start.
      Instant followingStart = following != null ? following.start : fallbackStart;
      AccessState2 result = new AccessState2(state, currentRule, changeAt, followingRule, followingStart);
      // The permission state replaces any timeline or allowance state, even a manual block, and
      // keeps the other four fields.
      if (permissionNeeded != 0) {
         AccessState permissionState = AccessState.WEB_FILTER_PERMISSION_NEEDED;
         result = new AccessState2(permissionState, currentRule, changeAt, followingRule, followingStart);
      }
      return result;
   }
}
