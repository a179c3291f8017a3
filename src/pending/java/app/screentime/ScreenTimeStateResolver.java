/*
 * Groups several unrelated behaviours in one class. The role is fixed by the constructor that sets
 * kind and by which interface method is called, while primary and secondary hold that role's
 * state. apply resolves a device's access state from rules, usage, time zone and web-filter
 * directives. The other methods fill animation frame values, create a marker file, cap records per
 * key, cache availability results per version, fit a bottom sheet to window insets, fail pending
 * results, encode a string body, look up a string in a lazily filled map, re-send a message bundle
 * and store an entry. Of the methods, only toString branches on kind, so calling a method meant
 * for another role usually fails at a cast.
 */
package app.screentime;

import access.AccessState;
import schedule.access.AccessState2;

import animation.FrameInfo;

import api.ApiClient;
import api.ApiFailure;

import availability.AvailabilityChecker;

import base.DispatchLambda;
import base.ValueExtractor;

import batch.RecordBatch;
import batch.ValueProvider;

import calls.CallExecutor;

import checks.Requirements;

import collections.ArrayHelpers;
import collections.ListHelpers;

import compare.EqualityChecker;

import converters.StateConverter;

import cursor.CursorUtils;

import dao.EntryStore;
import dao.UsageDao;
import app.dao.UserDao;

import db.Database;
import db.Query;

import dbutil.DbUtils;

import entities.UsageEntity;
import app.model.UsageState;

import errors.UnreachableBranchException;

import filters.FilterLambda;

import flags.FlagName;

import format.DateFormat;

import graphics.InsetBounds;

import http.RequestBody;

import insets.InsetsCompat;
import insets.InsetsHolder;
import insets.InsetsListener;

import listeners.CallListener;

import logging.AppLogger;

import messages.ListFactory;
import messages.LogMessage;

import messaging.InlineExecutor;
import messaging.MessageHandler;
import messaging.ResultMapper;

import network.Endpoint;

import preconditions.Guards;

import repository.RestrictionRepository;
import repository.UsageRepository;
import app.rules.data.UserRepository;

import app.restrictions.ManualAllow;
import app.restrictions.ManualBlock;
import app.restrictions.OmnibusDirectives;
import app.restrictions.PlaybackState;
import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;
import app.restrictions.TimedRule;
import restrictions.Usage2;

import runtime.NullChecks;

import schedule.Interval;
import schedule.PlaybackSwitch;
import schedule.QueueTrimmer;
import schedule.RulePredicates;

import sequences.FilteringSequence;
import sequences.ItemSequence;
import sequences.SequenceHelpers;
import sequences.TransformingSequence;

import settings.SettingsProvider;

import sheet.InsetsCallback;

import app.optional.OptionalValue;

import solver.GoalRow;
import solver.SolverVariable;

import sorting.IntervalComparator;

import app.access.AccessStateManager;

import storage.FileStore;

import tasks.PendingTask;
import tasks.ResultCallback;
import tasks.TaskSource;

import text.Strings;

import time.CalendarDate;
import time.TimePoint;
import time.Zone;
import time.ZonedTime;

import views.RelativePadding;
import views.ViewUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.VpnService;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

// One class serving several roles; "kind" selects which one an instance plays.
public class ScreenTimeStateResolver implements ValueProvider, EqualityChecker, RequestBody, com.google.android.gms.internal.clearcut.g_2, C_2, ResultCallback, InsetsListener {
   /**
    * Selects the role; each constructor sets it, and among the methods only toString reads it.
    */
   public final int kind;
   /**
    * Role-specific state; most methods cast these fields to the types their role needs, so they
    * must match the constructor that built the instance.
    */
   public Object primary;
   public Object secondary;

   public ScreenTimeStateResolver(int kind) {
      this.kind = kind;
      // Kind 12 gets two synchronized weak maps, which failPendingResults copies and walks; every
      // other kind gets a fresh FrameInfo for configure and a null secondary.
      switch (kind) {
         case 12:
            this.primary = Collections.synchronizedMap(new WeakHashMap());
            this.secondary = Collections.synchronizedMap(new WeakHashMap());
            return;
         default:
            this.primary = new FrameInfo();
            this.secondary = null;
            return;
      }
   }

   /**
    * Stores both objects as given; apply expects an AccessStateManager in primary and a device id
    * String in secondary.
    */
   public ScreenTimeStateResolver(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 5 keeps a string body, and secondary stays null until getEncoded fills it.
    */
   public ScreenTimeStateResolver(String value) {
      this.kind = 5;
      this.primary = value;
   }

   /**
    * Kind 1 pairs an extractor with a key counter, which filterByCount clears and refills on every
    * call.
    */
   public ScreenTimeStateResolver(ValueExtractor extractor) {
      this.kind = 1;
      this.primary = extractor;
      this.secondary = new LinkedHashMap();
   }

   /**
    * Kind 7 keeps the row in secondary and leaves primary null, which toString checks before
    * printing.
    */
   public ScreenTimeStateResolver(GoalRow row) {
      this.kind = 7;
      this.secondary = row;
   }

   /**
    * Kind 13 starts with an empty version cache; Guards.notNull runs on the checker before it is
    * stored.
    */
   public ScreenTimeStateResolver(AvailabilityChecker checker) {
      this.kind = 13;
      this.primary = new SparseIntArray();
      Guards.notNull(checker);
      this.secondary = checker;
   }

   /**
    * Kind 0 pairs the database with an EntityAdapter built on it.
    */
   public ScreenTimeStateResolver(Database database) {
      this.kind = 0;
      this.primary = database;
      this.secondary = new EntityAdapter(database, 3);
   }

   public ScreenTimeStateResolver(SettingsProvider provider) {
      this.kind = 8;
      this.primary = new FrameInfo();
      this.secondary = provider;
   }

   /**
    * The executor must not be null; the listener is stored unchecked.
    */
   public ScreenTimeStateResolver(CallExecutor executor, CallListener listener) {
      this.kind = 3;
      NullChecks.checkParameter(executor, "executor");
      this.primary = executor;
      this.secondary = listener;
   }

   /**
    * Kind 15 converts both animation bounds up front, so later changes to the platform Bounds are
    * not seen; toString prints the two results.
    */
   public ScreenTimeStateResolver(WindowInsetsAnimation.Bounds bounds) {
      this.kind = 15;
      this.primary = InsetBounds.from(bounds.getLowerBound());
      this.secondary = InsetBounds.from(bounds.getUpperBound());
   }

   /**
    * Kind 4 stores the string first and the endpoint second.
    */
   public ScreenTimeStateResolver(Endpoint endpoint, String value) {
      this.kind = 4;
      this.primary = value;
      this.secondary = endpoint;
   }

   /**
    * Reads a device's rules, usage, time zone and filter directives, builds the current timeline
    * from them, and returns an AccessState2 with the state, the rule in force, the change time and
    * the next interval.
    */
   @Override
   public Object apply(Object value) {
      // value must not be null but is otherwise unused, so each call reads the database and the
      // clock afresh.
      NullChecks.checkParameter((OptionalValue)value, "it");
      AccessStateManager manager = (AccessStateManager)this.primary;
      RestrictionRepository restrictionRepository = manager.restrictions;
      String deviceId = (String)this.secondary;
      ArrayList rules = restrictionRepository.rulesFor(deviceId);
      UsageRepository usageRepository = manager.usage;
      usageRepository.getClass();
      UsageDao usageDao = usageRepository.usageDao;
      usageDao.getClass();
      // The join through Devices picks the device's user; an unknown device or a missing Usage row
      // leaves usage null.
      Query usageQuery = Query.acquire(1,
              "\n        SELECT Usage.* FROM Usage\n        INNER JOIN Devices ON Devices.user_id == Usage.user_id\n        WHERE Devices.device_id == ?\n    ");
      usageQuery.bindString(1, deviceId);
      Database usageDatabase = (Database)usageDao.database;
      usageDatabase.assertNotSuspending();
      // The finally block below closes this cursor and releases the query even when reading a
      // column or parsing the date throws.
      Cursor cursor = DbUtils.query(usageDatabase, usageQuery, false);
      TimePoint fallbackStart;
      UsageEntity entity;
      try {
         int userIdIndex = CursorUtils.columnIndex(cursor, "user_id");
         int requestedStateIndex = CursorUtils.columnIndex(cursor, "requested_state");
         int limitIndex = CursorUtils.columnIndex(cursor, "limit");
         int usedIndex = CursorUtils.columnIndex(cursor, "used");
         int remainingIndex = CursorUtils.columnIndex(cursor, "remaining");
         int usageDateIndex = CursorUtils.columnIndex(cursor, "usage_date");
         int requestTsIndex = CursorUtils.columnIndex(cursor, "request_ts");
         int devicesInUseIndex = CursorUtils.columnIndex(cursor, "devices_in_use");
         // Only the first row is read.
         boolean moveToFirst = cursor.moveToFirst();
         // fallbackStart is set to null here and never changed, so followingStart is null whenever
         // there is no following interval.
         fallbackStart = null;
         if (moveToFirst) {
            String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
            String requestedStateText = cursor.isNull(requestedStateIndex) ? null : cursor.getString(requestedStateIndex);
            UsageState requestedState = ((StateConverter)usageDao.stateConverter).toRequestedState(requestedStateText);
            int limit = cursor.getInt(limitIndex);
            int used = cursor.getInt(usedIndex);
            int remaining = cursor.getInt(remainingIndex);
            String usageDateText;
            if (cursor.isNull(usageDateIndex)) {
               usageDateText = null;
            } else {
               usageDateText = cursor.getString(usageDateIndex);
            }
            ((converters.TimeConverters)usageDao.dateConverter).getClass();
            CalendarDate usageDate;
            if (usageDateText != null) {
               DateFormat formatter = DateFormat.isoDate;
               CalendarDate minimum = CalendarDate.minimum;
               Requirements.requireNonNull(formatter, "formatter");
               // usage_date text is parsed with the ISO date format; a NULL column gives a null
               // date.
               usageDate = (CalendarDate)formatter.parse(usageDateText, CalendarDate.query);
            } else {
               usageDate = null;
            }
            long requestTs = cursor.getLong(requestTsIndex);
            String devicesInUseText = cursor.isNull(devicesInUseIndex) ? null : cursor.getString(devicesInUseIndex);
            // devices_in_use text is converted by listConverter into a List of String.
            List devicesInUse = ((ListConverter)usageDao.listConverter).fromJsonList(String.class, devicesInUseText);
            entity = new UsageEntity(userId, requestedState, limit, used, remaining, usageDate, requestTs, devicesInUse);
         } else {
            entity = null;
         }
      } finally {
         cursor.close();
         usageQuery.release();
      }
      Usage2 usage;
      if (entity != null) {
         usage = LocalDataMapperKt.toUsage(entity);
      } else {
         usage = null;
      }
      UserRepository userRepository = manager.users;
      userRepository.getClass();
      UserDao userDao = userRepository.userDao;
      userDao.getClass();
      Query zoneQuery = Query.acquire(1,
              "\n        SELECT time_zone FROM Users \n        INNER JOIN Devices on Devices.user_id == Users.user_id\n        WHERE Devices.device_id == ?\n    ");
      zoneQuery.bindString(1, deviceId);
      Database userDatabase = userDao.database;
      userDatabase.assertNotSuspending();
      Cursor zoneCursor = DbUtils.query(userDatabase, zoneQuery, false);
      String zoneId;
      try {
         // No row and a NULL time_zone both leave the id null.
         if (zoneCursor.moveToFirst() && !zoneCursor.isNull(0)) {
            zoneId = zoneCursor.getString(0);
         } else {
            zoneId = null;
         }
      } finally {
         zoneCursor.close();
         zoneQuery.release();
      }
      Zone zone;
      if (zoneId != null) {
         zone = Zone.of(zoneId);
      } else {
         zone = null;
      }
      // Only a null id reaches this point; it is logged as a warning through AppLogger before the
      // default zone is taken.
      if (zone == null) {
         // Fall back to the system time zone when the stored one is missing.
         LogMessage message = new LogMessage(zoneId, 4);
         AppLogger.instance.warn(null, message);
         zone = Zone.of(TimeZone.getDefault().getID());
         NullChecks.checkExpression(zone, "of(...)");
      }
      OmnibusDirectives directives = manager.restrictions.directivesFor(deviceId);
      int filterRequested;
      // Filtering is requested when the directives are active or list at least one entry; absent
      // directives mean it is not requested.
      if (directives != null) {
         boolean hasEntries = !((Collection)directives.entries).isEmpty();
         if (directives.active || hasEntries) {
            filterRequested = 1;
         } else {
            filterRequested = 0;
         }
      } else {
         filterRequested = 0;
      }
      // VpnService.prepare returns null when this app is already prepared or the user has
      // consented, and an Intent otherwise.
      int vpnGranted = VpnService.prepare(manager.environment.context) == null ? 1 : 0;
      // 1 only when filtering is requested and consent is missing. For example, active directives
      // without consent give 1, which overrides the state at the end.
      int permissionNeeded = filterRequested != 0 && vpnGranted == 0 ? 1 : 0;
      // Equal rules collapse into one before filtering.
      Set ruleSet = ListHelpers.toSet(rules);
      TimePoint now = TimePoint.fromMillis(System.currentTimeMillis());
      NullChecks.checkExpression(now, "ofEpochMilli(...)");
      // Rules pass the active and then the valid predicate, are mapped to intervals through
      // DispatchLambda with now and zone, and are kept by FilterLambda with now. The chain stays
      // lazy until toList.
      ItemSequence ruleSequence = ListHelpers.asSequence((Iterable)ruleSet);
      RulePredicates activeFilter = RulePredicates.active;
      FilteringSequence activeRules = new FilteringSequence(ruleSequence, true, activeFilter);
      RulePredicates validFilter = RulePredicates.valid;
      FilteringSequence validRules = new FilteringSequence(activeRules, true, validFilter);
      DispatchLambda toInterval = new DispatchLambda(now, 14, zone);
      TransformingSequence intervalSequence = new TransformingSequence(validRules, toInterval);
      FilterLambda intervalFilter = new FilterLambda(21, now);
      Iterable intervals = (Iterable)(Collection)SequenceHelpers.toList(new FilteringSequence(intervalSequence, true, intervalFilter));
      // Looks for the first open-ended interval; if one is found, it alone forms the timeline.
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
      if (openEndedInterval != null) {
         timeline = ListFactory.of(openEndedInterval);
      } else {
         // Only TimedRule and ScheduleBlock intervals are kept. Each group is sorted by its own
         // IntervalComparator, and timed ones are placed before scheduled ones regardless of
         // start.
         ArrayList timed = new ArrayList();
         for (Object item : intervals) {
            if (((Interval)item).rule instanceof TimedRule) {
               timed.add(item);
            }
         }
         List sortedTimed = ListHelpers.sortedWith(timed, new IntervalComparator(3));
         ArrayList scheduled = new ArrayList();
         for (Object item : intervals) {
            if (((Interval)item).rule instanceof ScheduleBlock) {
               scheduled.add(item);
            }
         }
         List sortedScheduled = ListHelpers.sortedWith(scheduled, new IntervalComparator(4));
         ArrayList merged = ListHelpers.plus((Collection)sortedTimed, (Iterable)sortedScheduled);
         // Walk the sorted intervals, emitting each pending one once the next starts after its end.
         ArrayList flattened = new ArrayList();
         List pending = new ArrayList();
         QueueTrimmer trimmer = QueueTrimmer.instance;
         for (Interval next : (ArrayList<Interval>)merged) {
            // Discards leading pending intervals that are empty or reversed, that is, whose start
            // is not before their end.
            while (true) {
               Interval head = (Interval)ListHelpers.firstOrNull(pending);
               if (head == null) {
                  break;
               }
               TimePoint headEnd = head.end;
               if (head.start.compare(headEnd) < 0) {
                  break;
               }
               pending.remove(0);
            }
            Interval head = (Interval)ListHelpers.firstOrNull(pending);
            // The head is emitted only when it ends strictly before next starts; the remaining
            // pending intervals are then trimmed against that end. Example: a head ending at 20
            // and a next starting at 20 both stay queued.
            if (head != null) {
               TimePoint nextStart = next.start;
               TimePoint headEnd = head.end;
               if (headEnd.compare(nextStart) < 0) {
                  flattened.add(head);
                  pending.remove(0);
                  pending = (List)trimmer.trim(pending, headEnd);
               }
            }
            // next joins pending in every case.
            pending.add(next);
         }
         // After the last input, emits each remaining non-empty head in turn, trimming the rest
         // against its end, and drops empty heads.
         while (ListHelpers.firstOrNull(pending) != null) {
            Interval head = (Interval)ListHelpers.first(pending);
            TimePoint headStart = head.start;
            TimePoint headEnd = head.end;
            if (headStart.compare(headEnd) < 0) {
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
         // Intervals that end at or before now are past and are left out.
         if (((Interval)item).end.compare(now) > 0) {
            upcoming.add(item);
         }
      }
      Iterator upcomingIterator = upcoming.iterator();
      Object currentItem;
      Interval candidate;
      // Picks the first upcoming interval with start at or before now and end after now. Example:
      // at now 15, [10,20) is picked and [16,30) skipped; at now 20, [10,20) would not qualify.
      do {
         if (!upcomingIterator.hasNext()) {
            currentItem = null;
            break;
         }
         currentItem = upcomingIterator.next();
         candidate = (Interval)currentItem;
      } while (candidate.start.compare(now) > 0 || now.compare(candidate.end) >= 0);
      Interval current = (Interval)currentItem;
      Interval following;
      // Skips upcoming intervals that start before current ends, so following begins at or after
      // current.end, or is null.
      if (current != null) {
         Iterator followingIterator = upcoming.iterator();
         while (true) {
            Object nextItem;
            if (followingIterator.hasNext()) {
               nextItem = followingIterator.next();
               TimePoint nextStart = ((Interval)nextItem).start;
               if (current.end.compare(nextStart) > 0) {
                  continue;
               }
            } else {
               nextItem = null;
            }
            following = (Interval)nextItem;
            break;
         }
      } else {
         // With no current interval, following is the first upcoming interval in timeline order.
         following = (Interval)ListHelpers.firstOrNull(upcoming);
      }
      Rule2 currentRule;
      TimePoint changeAt;
      AccessState state;
      // Manual block, manual allow and schedule block map to their own states; any other rule type
      // throws UnreachableBranchException.
      if (current != null) {
         currentRule = current.rule;
         NullChecks.checkParameter(currentRule, "<this>");
         if (currentRule instanceof ManualBlock) {
            state = AccessState.MANUAL_BLOCK;
         } else if (currentRule instanceof ManualAllow) {
            state = AccessState.MANUAL_OPEN;
         } else {
            if (!(currentRule instanceof ScheduleBlock)) {
               throw new UnreachableBranchException(17);
            }
            state = AccessState.SCHEDULE_BLOCK;
         }
         // An open-ended current interval has no change time; otherwise the change comes at its
         // end.
         if (current.openEnded) {
            changeAt = null;
         } else {
            changeAt = current.end;
         }
      } else {
         // Moves to the next date in zone and takes its start of day; this caps every
         // allowance-based change time.
         TimePoint midnight = ZonedTime.of(now, zone).dateTime.date.plusDays(1L).startOfDay(zone).toTimePoint();
         NullChecks.checkExpression(midnight, "toInstant(...)");
         TimePoint allowanceEnd;
         // While the usage is in PLAY, the time since the request counts down the stored remaining
         // seconds, floored at zero. Example: 300 s stored and 120,000 ms elapsed leave 180 s.
         if (usage != null) {
            PlaybackState play = PlaybackState.PLAY;
            PlaybackState usageState = usage.state;
            int remaining = usage.remainingSeconds;
            if (usageState == play) {
               long elapsed = now.toMillis() - usage.requestTimestamp;
               remaining = Math.max(remaining - (int)TimeUnit.MILLISECONDS.toSeconds(elapsed), 0);
            }
            allowanceEnd = now.plus(remaining, 0L);
         } else {
            allowanceEnd = null;
         }
         if (following != null) {
            changeAt = following.start;
         } else {
            changeAt = null;
         }
         PlaybackState playback;
         if (usage != null) {
            playback = usage.stateAt(now);
         } else {
            playback = null;
         }
         int changeCase = -1;
         int stateCase;
         // The PlaybackSwitch table turns the state into case 1, 2 or 3, giving playing, paused or
         // expired; no usage, or any other case, gives OPEN.
         if (playback == null) {
            stateCase = -1;
         } else {
            stateCase = PlaybackSwitch.$SwitchMap$restrictions$PlaybackState[playback.ordinal()];
         }
         state = stateCase != 1 ? stateCase != 2 ? stateCase != 3 ? AccessState.OPEN : AccessState.ALLOWANCE_EXPIRED : AccessState.ALLOWANCE_PAUSED
                 : AccessState.ALLOWANCE_PLAYING;
         // The state is read again to pick how the change time is bounded.
         PlaybackState playbackAgain;
         if (usage != null) {
            playbackAgain = usage.stateAt(now);
         } else {
            playbackAgain = null;
         }
         if (playbackAgain != null) {
            changeCase = PlaybackSwitch.$SwitchMap$restrictions$PlaybackState[playbackAgain.ordinal()];
         }
         ArrayList candidates;
         Comparable earliest;
         // Case 1 takes the earliest of allowance end, midnight and the next interval start. Cases
         // 2 and 3 leave out the allowance end, and other cases keep the next start or null.
         // midnight is never null, so a minimum always exists.
         if (changeCase != 1) {
            if (changeCase == 2 || changeCase == 3) {
               candidates = ArrayHelpers.filterNotNull(new TimePoint[]{midnight, changeAt});
               earliest = ListHelpers.minOrNull(candidates);
               NullChecks.checkNotNull(earliest);
               changeAt = (TimePoint)earliest;
            }
         } else {
            candidates = ArrayHelpers.filterNotNull(new TimePoint[]{allowanceEnd, midnight, changeAt});
            earliest = ListHelpers.minOrNull(candidates);
            NullChecks.checkNotNull(earliest);
            changeAt = (TimePoint)earliest;
         }
         // No rule is reported when the allowance decides the state.
         currentRule = null;
      }
      Rule2 followingRule;
      if (following != null) {
         followingRule = following.rule;
      } else {
         followingRule = null;
      }
      TimePoint followingStart = following != null ? following.start : fallbackStart;
      AccessState2 result = new AccessState2(state, currentRule, changeAt, followingRule, followingStart);
      // Missing VPN consent overrides the state, even a manual block, and keeps the other fields.
      if (permissionNeeded != 0) {
         AccessState permissionState = AccessState.WEB_FILTER_PERMISSION_NEEDED;
         result = new AccessState2(permissionState, currentRule, changeAt, followingRule, followingStart);
      }
      return result;
   }

   /**
    * Writes all seven frame values into the single FrameInfo held in primary, overwriting the
    * previous call's values. It returns getCachedValue, which yields secondary whatever the frame.
    */
   public Object configure(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
      FrameInfo frameInfo = (FrameInfo)this.primary;
      frameInfo.startFrame = startFrame;
      frameInfo.endFrame = endFrame;
      frameInfo.startValue = startValue;
      frameInfo.endValue = endValue;
      frameInfo.linearProgress = linearProgress;
      frameInfo.interpolatedProgress = interpolatedProgress;
      frameInfo.overallProgress = overallProgress;
      return this.getCachedValue(frameInfo);
   }

   /**
    * Creates an empty file named by primary in the store's directory. If the file already exists,
    * createNewFile leaves it unchanged, and an IOException is only logged, never thrown.
    */
   public void createMarkerFile() {
      String fileName = (String)this.primary;

      try {
         FileStore store = (FileStore)this.secondary;
         store.getClass();
         (new File((File)store.directory, fileName)).createNewFile();
      } catch (IOException exception) {
         Log.e("FirebaseCrashlytics", "Error creating marker: " + fileName, exception);
      }

   }

   /**
    * Counts restart on every call, and removal goes through the batch's own iterator, so the
    * record list must support Iterator.remove. With nine records sharing a key, the eighth and
    * ninth are removed and the order of the rest is kept.
    */
   @Override
   public void filterByCount(RecordBatch batch) {
      LinkedHashMap counts = (LinkedHashMap)this.secondary;
      counts.clear();
      Iterator iterator = batch.records.iterator();

      // Keep at most seven records per extracted key.
      while(iterator.hasNext()) {
         Object record = iterator.next();
         Object key = ((ValueExtractor)this.primary).extract(record);
         Integer stored = (Integer)counts.get(key);
         int count;
         if (stored != null) {
            count = stored;
         } else {
            count = 0;
         }

         if (count == 7) {
            iterator.remove();
            continue;
         }
         count++;
         counts.put(key, count);
      }

   }

   public int resolveCachedValue(Context context, ApiClient client) {
      Guards.notNull(context);
      Guards.notNull(client);
      // The client's minimum version is the cache key; -1 from the lookup means not cached.
      int minVersion = client.minVersion();
      SparseIntArray cache = (SparseIntArray)this.primary;
      int result = cache.get(minVersion, -1);
      // On a miss, a cached 0 for any higher version gives 0 without asking the checker. Example:
      // cache {20:0} and version 15 give 0, while cache {20:2} leads to a call to check.
      if (result == -1) {
         result = 0;
         int index = 0;
         // A higher version already known to be available means this one is too.
         while(true) {
            if (index >= cache.size()) {
               result = -1;
               break;
            }

            int key = cache.keyAt(index);
            if (key > minVersion && cache.get(key) == 0) {
               break;
            }

            ++index;
         }

         if (result == -1) {
            result = ((AvailabilityChecker)this.secondary).check(context, minVersion);
         }

         // The result is cached, so later calls for this version return it directly.
         cache.put(minVersion, result);
         return result;
      }

      return result;
   }

   /**
    * Fits a bottom sheet view to window insets. Padding and margins follow the system bar insets
    * when behavior.o, p, q, s, t and u are set, and the insets are returned unchanged.
    */
   @Override
   public InsetsCompat applyInsetsToSheet(View view, InsetsCompat insets) {
      RelativePadding padding = (RelativePadding)this.secondary;
      int start = padding.start;
      InsetsCallback callback = (InsetsCallback)this.primary;
      callback.getClass();
      InsetsHolder holder = insets.impl;
      InsetBounds systemBars = holder.getInsets(7);
      InsetBounds mandatoryGestures = holder.getInsets(32);
      int top = systemBars.top;
      BottomSheetBehavior behavior = (BottomSheetBehavior)callback.behavior;
      // behavior.w receives the system bar top inset on every call.
      behavior.w = top;
      boolean rtl = ViewUtils.isLayoutRtl(view);
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean fitBottom = behavior.o;
      // Bottom padding becomes the bottom inset plus the stored bottom padding, and the inset is
      // also written to behavior.v.
      if (fitBottom) {
         paddingBottom = (behavior.v = insets.bottomInset()) + padding.bottom;
      }

      int end = padding.end;
      boolean fitLeft = behavior.p;
      int left = systemBars.left;
      // Left padding adds the left inset to the start padding in left-to-right layouts and to the
      // end padding in right-to-left ones; right padding mirrors this. Example: left-to-right,
      // start 16, end 8 and insets 24 and 0 give left 40 and right 8.
      if (fitLeft) {
         paddingLeft = (rtl ? end : start) + left;
      }

      boolean fitRight = behavior.q;
      int right = systemBars.right;
      if (fitRight) {
         paddingRight = (!rtl ? end : start) + right;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      boolean marginLeft = behavior.s;
      // changedAny starts at 1 and keeps that value only when the top margin is actually updated;
      // otherwise it takes changed from the left and right margins. This way setLayoutParams,
      // which requests a new layout, runs only when a margin moved.
      int changedAny = 1;
      int changed;
      if (marginLeft && layoutParams.leftMargin != left) {
         layoutParams.leftMargin = left;
         changed = 1;
      } else {
         changed = 0;
      }

      if (behavior.t && layoutParams.rightMargin != right) {
         layoutParams.rightMargin = right;
         changed = 1;
      }

      if (behavior.u) {
         int topMargin = layoutParams.topMargin;
         int insetTop = systemBars.top;
         if (topMargin != insetTop) {
            layoutParams.topMargin = insetTop;
         } else {
            changedAny = changed;
         }
      } else {
         changedAny = changed;
      }

      if (changedAny != 0) {
         view.setLayoutParams(layoutParams);
      }

      // Top padding is kept as it is.
      view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
      // When gesture insets apply, the mandatory gesture bottom inset goes to behavior.m;
      // behavior.I() runs if either the bottom or the gesture value was written.
      boolean gestureInsets = callback.applyGestureInsets;
      if (gestureInsets) {
         behavior.m = mandatoryGestures.bottom;
      }

      if (fitBottom || gestureInsets) {
         behavior.I();
      }

      return insets;
   }

   /**
    * Fails the tracked pending results and task sources with status: all selects every entry,
    * otherwise only entries whose value is true. Each map is copied under its own lock, as
    * synchronizedMap requires for iteration, so the callbacks run without holding a lock and do
    * not iterate the live maps.
    */
   public void failPendingResults(boolean all, Status status) {
      HashMap results;
      synchronized ((Map)this.primary) {
         results = new HashMap((Map)this.primary);
      }
      HashMap sources;
      synchronized ((Map)this.secondary) {
         sources = new HashMap((Map)this.secondary);
      }
      for (Map.Entry entry : (Set<Map.Entry>)results.entrySet()) {
         if (!all && !(Boolean)entry.getValue()) {
            continue;
         }
         ((BasePendingResult)entry.getKey()).H(status);
      }
      // Task sources are completed with an ApiFailure carrying the same status.
      for (Map.Entry entry : (Set<Map.Entry>)sources.entrySet()) {
         if (!all && !(Boolean)entry.getValue()) {
            continue;
         }
         ((TaskSource)entry.getKey()).setException(new ApiFailure(status));
      }
   }

   /**
    * Returns secondary and ignores frameInfo.
    */
   public Object getCachedValue(FrameInfo frameInfo) {
      return this.secondary;
   }

   @Override
   public String getContentType() {
      return "application/json";
   }

   /**
    * Encodes primary as UTF-8 on first use and keeps the bytes in secondary, so later calls return
    * the same array even if primary changes.
    */
   @Override
   public byte[] getEncoded() {
      if (this.secondary == null) {
         this.secondary = ((String)this.primary).getBytes(Charset.forName("UTF-8"));
      }

      return (byte[])this.secondary;
   }

   /**
    * Returns the string stored under flag.b. When d_2.g() holds and the debug_disable_caching flag
    * reads true, the map comes from source.a() on every call. Otherwise source.e is used, and if
    * it is null it is rechecked and set from source.a() while holding the lock object in source.d,
    * so racing callers set it once. A null map yields null.
    */
   @Override
   public Object a() {
      com.google.android.gms.internal.clearcut.d_2 flag = (com.google.android.gms.internal.clearcut.d_2)this.primary;
      com.google.android.gms.internal.clearcut.b_2 source = (com.google.android.gms.internal.clearcut.b_2)this.secondary;
      source.getClass();
      Map values;
      if (com.google.android.gms.internal.clearcut.d_2.g()
              ? ((Boolean)com.google.android.gms.internal.clearcut.d_2.c(new FlagName("gms:phenotype:phenotype_flag:debug_disable_caching")))
              .booleanValue() : false) {
         values = source.a();
      } else {
         values = source.e;
      }

      if (values == null) {
         Object lock = source.d;
         synchronized(lock) {
            values = source.e;
            if (values == null) {
               HashMap loaded = source.a();
               values = loaded;
               source.e = loaded;
            }
         }
      }

      return (String)(values == null ? Collections.emptyMap() : values).get(flag.b);
   }

   /**
    * Passes the task through unless it succeeded with a bundle containing google.messenger. In
    * that case, the bundle held in secondary is sent again through the handler, and the new task,
    * continued inline through ResultMapper, is returned instead. Failed tasks are returned
    * unchanged.
    */
   @Override
   public Object handleMessageResult(PendingTask task) {
      MessageHandler handler = (MessageHandler)this.primary;
      handler.getClass();
      if (task.isSuccessful()) {
         BaseBundle bundle = (Bundle)task.getResult();
         if (bundle != null && bundle.containsKey("google.messenger")) {
            task = handler.send((Bundle)this.secondary).continueWithTask(InlineExecutor.instance, ResultMapper.instance);
         }
      }

      return task;
   }

   /**
    * Two values count as the same key when the extractor yields equal keys for both.
    */
   @Override
   public boolean isSameKey(Object first, Object second) {
      ValueExtractor extractor = (ValueExtractor)this.primary;
      return NullChecks.areEqual(extractor.extract(first), extractor.extract(second));
   }

   /**
    * Stores entry under the string key from secondary in the store from primary, and returns that
    * same store.
    */
   @Override
   public EntryStore c(com.google.android.gms.internal.measurement.o_2 entry) {
      String key = (String)this.secondary;
      EntryStore store = (EntryStore)this.primary;
      store.put(key, entry);
      return store;
   }

   /**
    * Only kinds 7 and 15 have their own text: kind 7 lists the nine strength entries of primary
    * when it is set, and kind 15 gives the lower and upper bounds. Other kinds use
    * Object.toString.
    */
   @Override
   public String toString() {
      switch(this.kind) {
      case 7:
         {
            SolverVariable variable = (SolverVariable)this.primary;
            String text = "[ ";
            if (variable != null) {
               for(int index = 0; index < 9; ++index) {
                  text = Strings.builder(text).append(((SolverVariable)this.primary).strengthVector[index]).append(" ").toString();
               }
            }

            return org.spongycastle.jcajce.provider.symmetric.a_2.j(text, "] ").append((SolverVariable)this.primary).toString();
         }
      case 15:
         StringBuilder builder = new StringBuilder();
         builder.append("Bounds{lower=");
         builder.append((InsetBounds)this.primary);
         builder.append(" upper=");
         builder.append((InsetBounds)this.secondary);
         builder.append("}");
         return builder.toString();
      default:
         return super.toString();
      }
   }
}
