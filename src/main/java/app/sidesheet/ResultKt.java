/*
 * Builds the dashboard screen with Jetpack Compose. DashboardLayout observes the dashboard and
 * schedules LiveData, remembers a coroutine scope bound to the composition, a context state and a
 * closed drawer state, and hands them to a modal navigation drawer whose sheet and screen lambdas
 * share those states. DashboardContent turns the observed states into a themed background Box
 * holding a Column, which shows either a permission prompt ending in ActionButton or a status
 * message with a LazyColumn of sections. DashboardTopBar builds a top app bar from a theme id and
 * a drawer state, and ActionRow builds a clickable icon-and-text row. Each composable closes its
 * restart group and, when the runtime returns a scope, registers a callback that calls it again
 * with the captured arguments.
 */
package app.sidesheet;

import access.AccessState;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.restrictions.ScheduleBlock;
import app.schedules.DayBlockComparator;
import app.schedules.SchedulesState;
import app.schedules.SchedulesViewModelProvider;
import app.session2.ColorSwatchContent;
import app.session2.ImageCardContent;
import app.session2.LazyColumnSectionsContent;
import app.support.CompatUtils;
import app.theme.ThemeDimens;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import helpers.ComposeNodes;

import home.ActionButtonLabel;
import home.DashboardComposables;
import home.DrawerScreenContent;
import home.DrawerSheetContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import navigation.TopBarContent;

import org.threeten.bp.Clock;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.ui.nav.ScopeBuilderAction;

/**
 * The Compose dashboard's composables of the merged ResultKt (the build's part: the layout with
 * its drawer, the content, the top bar, the drawer's rows and the permission button). The whole
 * file waits in src/pending.
 */
public final class ResultKt {
   private ResultKt() {
   }

   /**
    * Reads both view models through observeAsState, so a new LiveData value recomposes this
    * function. The dashboard state reaches both drawer lambdas, while the schedules state reaches
    * only DrawerScreenContent.
    */
   public static final void DashboardLayout(Modifier modifier, DashboardStateProvider viewModel, SchedulesViewModelProvider schedulesViewModel, Composer composer, int changed) {
      composer = composer.startRestartGroup(1655991017);
      Modifier.Companion companion = Modifier.Companion;
      State dashboardState = LiveDataAdapterKt.observeAsState(viewModel.getStateLive(), composer, 8);
      State schedulesState = LiveDataAdapterKt.observeAsState(schedulesViewModel.getViewModel(), composer, 8);
      composer.startReplaceableGroup(773894976);
      Object cached = composer.rememberedValue();
      // The canceller is built only on the first composition, when nothing is remembered yet.
      // Later recompositions reuse it, so the coroutineScope handed to DrawerScreenContent stays
      // the same object while this call stays in the composition.
      if (cached == Composer.Companion.getEmpty()) {
         CoroutineScope contextScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
         CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(contextScope);
         composer.updateRememberedValue(canceller);
         cached = canceller;
      }
      composer.endReplaceableGroup();

      CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) cached).getCoroutineScope();
      // The drawer sheet gets 48 percent of the screen width in dp, for example 0.48 × 400 = 192
      // on a 400 dp wide screen.
      float drawerWidth = (float) (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp * 0.48);
      MutableState contextState = CompatUtils.rememberContextState((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), composer);
      // The drawer starts closed, and this DrawerState goes to the screen lambda together with
      // coroutineScope.
      DrawerState drawerState = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2);
      Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      // Each composableLambda has a fixed key, so the runtime can match the lambda slot across
      // recompositions. The sheet lambda gets the drawer width and the context state; the screen
      // lambda also gets the coroutine scope, the drawer state and both observed states.
      Material3Calls.ModalNavigationDrawer(ComposableLambdaKt.composableLambda(composer, -1428222206, true, new DrawerSheetContent(contextState, drawerWidth, viewModel, dashboardState)), fillMaxSize, drawerState, true, 0L,
            ComposableLambdaKt.composableLambda(composer, -109737081, true, new DrawerScreenContent(contextState, dashboardState, coroutineScope, drawerState, schedulesState, viewModel)), composer, 199734, 16);
      ScopeUpdateScope scope = composer.endRestartGroup();
      // endRestartGroup returns null when the body read nothing that can invalidate it. Otherwise
      // the stored lambda re-enters DashboardLayout with updateChangedFlags(changed | 1), which
      // sets bit 0 of the flags.
      if (scope != null) {
         scope.updateScope((Function2) (recomposer, ignored) -> {
            DashboardLayout(companion, viewModel, schedulesViewModel, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Filters today's schedule blocks, then emits a Box node painted with the theme's background
    * and, inside it, a Column node. The Column gets no children while the dashboard state is null,
    * a permission prompt for WEB_FILTER_PERMISSION_NEEDED, and otherwise a status message plus a
    * LazyColumn built by LazyColumnSectionsContent.
    */
   public static final void DashboardContent(State dashboardState, State schedulesState, PaddingValues contentPadding, DashboardStateProvider viewModel, State themeId, Composer composer, int changed) {
      composer = composer.startRestartGroup(74246280);
      // matchesTheme is 1 only when themeId holds one specific resource id. It is read once, at
      // the Column's padding, where 0 gives a last padding value of 180 and 1 gives 0.
      int matchesTheme = ((Number) themeId.getValue()).intValue() == 2131886548 ? 1 : 0;
      SchedulesState schedules = (SchedulesState) schedulesState.getValue();
      List blocks;
      List todaysBlocks;
      // A null SchedulesState or a null block list leaves todaysBlocks null. That later yields an
      // empty nextLabel and is passed as null to LazyColumnSectionsContent.
      if (schedules != null && (blocks = schedules.scheduleBlocks) != null) {
         Iterable iterable = (Iterable) blocks;
         // collectionSizeOrDefault returns the real size for a Collection and 10 for other
         // iterables; it only sets the ArrayList's starting capacity.
         int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
         ArrayList adjusted = new ArrayList<>(size);
         for (ScheduleBlock block : (Iterable<ScheduleBlock>) iterable) {
            // Every block is rebuilt through ScheduleBlock.atDateTime, using the current date-time
            // with its time of day replaced by the block's startTime. LocalDateTime.now() is read
            // once per block.
            adjusted.add(ScheduleBlock.atDateTime(block, LocalDateTime.now().with(block.startTime)));
         }

         // Keep only enabled blocks that are active today.
         ArrayList active = new ArrayList<>();
         for (Object item : adjusted) {
            ScheduleBlock block = (ScheduleBlock) item;
            // A day missing from days, or mapped to null, counts as inactive.
            Map activeDays = block.days;
            // The current weekday is recomputed for every block from the system clock and the
            // default time zone. It serves only as the key into the block's days map.
            DayOfWeek today = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.of(TimeZone.getDefault().getID())).getDayOfWeek();
            if (Intrinsics.areEqual(activeDays.get(today), Boolean.TRUE) && block.isEnabled) {
               active.add(item);
            }
         }

         // sortedWith returns a new list ordered by DayBlockComparator; the filtered list itself
         // is not reordered.
         todaysBlocks = CollectionsKt.sortedWith(active, new DayBlockComparator());
      } else {
         todaysBlocks = null;
      }

      composer.startReplaceableGroup(699672729);
      Modifier.Companion companion = Modifier.Companion;
      Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      // The background painter comes from CompatUtils.resolveIconRes(themeId) and is drawn
      // centered, cropped to fill the Box, at full alpha.
      Modifier backgroundModifier = androidx.compose.ui.draw.PainterModifierKt.paint(fillMaxSize, PainterResources_androidKt.painterResource(CompatUtils.resolveIconRes(((Number) themeId.getValue()).intValue()), composer, 0),
            true, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 1.0F, null);
      composer.endReplaceableGroup();
      // The next lines emit the Box as a layout node by hand. They fail if no applier is attached,
      // create the node on first insertion or reuse the existing one, and then set its measure
      // policy, composition locals, composite key hash and modifier.
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
      int boxKey = composer.getCompoundKeyHash();
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      // hasApplier is computed once and checked again before the Column node, so both emissions
      // rest on the same applier test.
      boolean hasApplier = composer.getApplier() != null;
      if (!hasApplier) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeNodes.set(setLocals, composer, boxLocals);
      Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written only when the node is new or the remembered value differs from
      // boxKey, so an unchanged hash is not written again on recomposition.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
         ComposeNodes.setCompositeKeyHash(boxKey, composer, boxKey, setCompositeKey);
      }

      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeNodes.set(setModifier, composer, boxModifier);
      // The Column modifier applies contentPadding first, then ThemeDimens.contentPadding through
      // two ComposeCalls.padding calls. The second call ends in 180 when matchesTheme is 0 and in
      // 0 when it is 1.
      Modifier paddedModifier = PaddingKt.padding(fillMaxSize, contentPadding);
      float padding = ThemeDimens.contentPadding;
      Modifier columnModifier = ComposeCalls.padding(ComposeCalls.padding(paddedModifier, padding, 0.0F), 0.0F,
            padding, 0.0F, matchesTheme == 0 ? (float) 180 : 0);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKey = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      if (!hasApplier) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
      ComposeNodes.set(setLocals, composer, columnLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
         ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
      }

      ComposeNodes.set(setModifier, composer, columnMaterialized);
      // While the dashboard state has no value, the Column is emitted with no children. The
      // replaceable group still opens and closes, which keeps the group structure the same in both
      // cases.
      DashboardViewState state = (DashboardViewState) dashboardState.getValue();
      composer.startReplaceableGroup(1637121293);
      if (state != null) {
         AccessState permissionNeeded = AccessState.WEB_FILTER_PERMISSION_NEEDED;
         AccessState access = state.policy;
         // The permission prompt shows a spacer, a bold title, a message and ActionButton. The
         // title and message are centered horizontally with top and horizontal padding, and every
         // color is derived from the current themeId.
         if (access == permissionNeeded) {
            composer.startReplaceableGroup(-892697238);
            SpacerKt.Spacer(ComposeCalls.height(companion, ThemeDimens.spacerHeight), composer, 0);
            String title = StringResources_androidKt.stringResource(2131886219, composer, 0);
            // The theme's text styles wait with the theme (ThemeDefaults' fonts).
            TextStyle titleStyle = ComposeCalls.textStyle(TextStyle.Companion.getDefault(), ComposeCalls.UNSPECIFIED, 0.0F, FontWeight.Companion.getBold(), null);
            long titleColor = ColorResources_androidKt.colorResource(CompatUtils.resolveColorRes(((Number) themeId.getValue()).intValue()), composer, 0);
            Modifier wrapped = SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier aligned = wrapped.then(new HorizontalAlignElement(centerHorizontally));
            float topPadding = ThemeDimens.textTopPadding;
            Modifier topPadded = ComposeCalls.padding(aligned, 0.0F, topPadding, 0.0F, 0.0F);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            Material3Calls.Text(title, ComposeCalls.padding(topPadded, horizontalPadding, 0.0F), titleColor, 0L, null, null, null, 0L, null,
                  ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            String message = StringResources_androidKt.stringResource(2131886218, composer, 0);
            TextStyle messageStyle = TextStyle.Companion.getDefault();
            long messageColor = ColorResources_androidKt.colorResource(CompatUtils.resolveColorRes(((Number) themeId.getValue()).intValue()), composer, 0);
            Material3Calls.Text(message,
                  ComposeCalls.padding(ComposeCalls.padding(SizeKt.wrapContentSize(companion,
                  Alignment.Companion.getCenter(), false).then(new HorizontalAlignElement(centerHorizontally)), 0.0F, topPadding, 0.0F, 0.0F), horizontalPadding, 0.0F), messageColor, 0L,
                  null, null, null, 0L, null, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65016);
            // ActionButton receives the theme text color as its content color and
            // resolveBackgroundColor(themeId) as its container color; 64 is passed as its changed
            // flags.
            ActionButton(ComposeCalls.padding(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false)
                  .then(new HorizontalAlignElement(centerHorizontally)), 0.0F, padding, 0.0F, 0.0F), viewModel,
                  ColorResources_androidKt.colorResource(CompatUtils.resolveColorRes(((Number) themeId.getValue()).intValue()), composer, 0),
                  CompatUtils.resolveBackgroundColor(((Number) themeId.getValue()).intValue()), composer, 64);
            composer.endReplaceableGroup();
         } else {
            String formattedEnd = null;
            composer.startReplaceableGroup(-890912413);
            // allowancePlaying is only handed on to LazyColumnSectionsContent.
            boolean allowancePlaying = access == AccessState.ALLOWANCE_PLAYING;
            SchedulesState currentSchedules = (SchedulesState) schedulesState.getValue();
            int todayAllowance;
            // todayAllowance is today's entry in the allowance map. It falls back to 0 when the
            // schedules state, the map or today's entry is missing, so the sections always receive
            // an int.
            if (currentSchedules != null) {
               Map dailyAllowance = currentSchedules.allowance;
               if (dailyAllowance != null) {
                  DayOfWeek today = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.of(TimeZone.getDefault().getID())).getDayOfWeek();
                  Integer allowance = (Integer) dailyAllowance.get(today);
                  if (allowance != null) {
                     todayAllowance = allowance;
                  } else {
                     todayAllowance = 0;
                  }
               } else {
                  todayAllowance = 0;
               }
            } else {
               todayAllowance = 0;
            }

            // currentTime is the wall-clock time of day, built from the epoch second, the system
            // zone's offset at that instant and the instant's nanoseconds. For example,
            // normalizedSecond 82800 with 0 nanoseconds gives 23:00.
            Clock clock = Clock.systemDefaultZone();
            Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
            ZoneOffset offset = clock.getZone().getRules().getOffset(now);
            // Java's % keeps the sign of the dividend, so a negative offset can make this
            // negative; the next line folds it back into 0..86399. Example: the epoch second % 86400 = 3600
            // with an offset of -7200 gives -3600, which becomes 82800.
            long secondOfDay = (now.getEpochSecond() % 86400L + offset.getTotalSeconds()) % 86400L;
            long normalizedSecond = secondOfDay < 0L ? secondOfDay + 86400L : secondOfDay;
            LocalTime currentTime = LocalTime.ofNanoOfDay(normalizedSecond * 1000000000L + now.getNano());
            // nextScheduleStart matters twice below. When it is null, no block is dropped from
            // upcoming; in the branch for ordinals 0, 4 and 5 it decides between the named
            // next-block message and the generic one.
            Instant nextChange = state.nextScheduleStart;
            String nextLabel;
            if (todaysBlocks != null) {
               Iterable iterable = (Iterable) todaysBlocks;
               ArrayList upcoming = new ArrayList<>();
               for (Object item : iterable) {
                  ScheduleBlock block = (ScheduleBlock) item;
                  // When nextChange is null every block is kept. Otherwise blocks whose time today
                  // (endTime, set above to today's start) is not after currentTime are skipped,
                  // and the first block after sorting supplies the label.
                  if (nextChange != null && currentTime.compareTo(block.endTime.toLocalTime()) >= 0) {
                     continue;
                  }

                  upcoming.add(item);
               }

               // The upcoming blocks are sorted again and the first one's ruleName becomes
               // nextLabel. An empty list leaves nextLabel null, which is turned into an empty
               // string just after.
               ScheduleBlock first = (ScheduleBlock) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(upcoming, new DayBlockComparator()));
               if (first != null) {
                  nextLabel = first.ruleName;
               } else {
                  nextLabel = null;
               }
            } else {
               nextLabel = null;
            }

            if (nextLabel == null) {
               nextLabel = "";
            }

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LocalDate today = LocalDate.now();
            // endOfDay is today at 23:59 local time, and only an end strictly before it sets
            // endsBeforeEndOfDay. An end at 23:59 or later therefore selects the other string in
            // the ordinal 2 and 3 branches, and a null end counts as true, which leads those
            // branches to their strings without a time.
            LocalDateTime endOfDay = LocalDateTime.of(today, LocalTime.parse("23:59", DateTimeFormatter.ISO_LOCAL_TIME));
            Instant endsAt = state.currentEnd;
            boolean endsBeforeEndOfDay;
            if (endsAt != null) {
               ZoneId endZone = ZoneId.of(TimeZone.getDefault().getID());
               endsBeforeEndOfDay = LocalDateTime.ofInstant(endsAt, endZone).isBefore(endOfDay);
            } else {
               endsBeforeEndOfDay = true;
            }

            ZoneId displayZone = ZoneId.of(TimeZone.getDefault().getID());
            if (endsAt != null) {
               // The pattern follows the device's 24-hour setting. Both forms end in a space that
               // stays in formattedEnd, and the 12-hour form puts a no-break space before the
               // AM/PM marker.
               String pattern = DateFormat.is24HourFormat(context) ? "HH:mm " : "h:mm\u00a0a ";
               formattedEnd = CompatUtils.formatDateTime(LocalDateTime.ofInstant(endsAt, displayZone), pattern);
            }

            if (formattedEnd == null) {
               formattedEnd = "";
            }

            String detail = state.currentScheduleName;
            if (detail == null) {
               detail = "";
            }

            // The message depends on the access ordinal: 0, 4 and 5 may name the next block, 1
            // inserts the schedule name, 2 and 3 insert the formatted end time, 6 uses a fixed
            // string and 7 shows nothing. Any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = access.ordinal();
            int messageRes = 2131886196;
            String message;
            switch (ordinal) {
               case 0:
               case 4:
               case 5:
                  if (nextChange != null) {
                     Instant currentInstant = Instant.ofEpochMilli(System.currentTimeMillis());
                     ZoneId currentZone = ZoneId.of(TimeZone.getDefault().getID());
                     // tomorrowStart is the start of the next local day, and nextChange counts as
                     // today when it is at or before that instant. For example, at 22:00 a change
                     // at 23:30 or at exactly midnight gets the named message, and one at 00:30
                     // gets the generic one.
                     LocalDate tomorrow = ZonedDateTime.ofInstant(currentInstant, currentZone).toLocalDate().plusDays(1L);
                     ZoneId tomorrowZone = ZoneId.of(TimeZone.getDefault().getID());
                     Instant tomorrowStart = tomorrow.atStartOfDay(tomorrowZone).toInstant();
                     if (nextChange.compareTo(tomorrowStart) <= 0) {
                        message = context.getString(2131886197, nextLabel);
                     } else {
                        message = context.getString(2131886196);
                     }
                  } else {
                     message = context.getString(2131886196);
                  }
                  break;
               case 1:
                  message = context.getString(2131886192, detail);
                  break;
               case 2:
                  // With a null end time endsBeforeEndOfDay is true, so this test always sends
                  // that case to the inner check and its string without a time.
                  if (endsBeforeEndOfDay) {
                     if (endsAt == null) {
                        message = context.getString(messageRes);
                        break;
                     }

                     message = context.getString(2131886185, formattedEnd);
                     break;
                  }

                  message = context.getString(2131886184, formattedEnd);
                  break;
               case 3:
                  if (endsBeforeEndOfDay) {
                     if (endsAt == null) {
                        messageRes = 2131886191;
                        message = context.getString(messageRes);
                        break;
                     }

                     message = context.getString(2131886183, formattedEnd);
                     break;
                  }

                  message = context.getString(2131886193, formattedEnd);
                  break;
               case 6:
                  message = context.getString(2131886169);
                  break;
               case 7:
                  message = "";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            int accessOrdinal = access.ordinal();
            // showWarning is true only for ordinals 1, 3 and 6 and goes to
            // LazyColumnSectionsContent together with the message.
            boolean showWarning = accessOrdinal == 1 || accessOrdinal == 3 || accessOrdinal == 6;
            int allowanceUsed = state.allowanceLeft;
            int allowanceLimit = state.allowanceAllowed;
            PlaybackAttempt playbackAttempt = state.specialAllowanceState;
            // All computed values go into one LazyColumnSectionsContent. The final 255 marks the
            // first eight parameters as defaulted, and those are passed here as null or false.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                  new LazyColumnSectionsContent(allowancePlaying, playbackAttempt, state, viewModel, themeId, message, showWarning, todaysBlocks, schedulesState,
                  allowanceUsed, allowanceLimit, todayAllowance), composer, 0, 255);
            composer.endReplaceableGroup();
         }
      }

      // The closing calls run in reverse order of opening: the state group, then the Column node,
      // then the Box node.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endNode();
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) (recomposer, ignored) -> {
            DashboardContent(dashboardState, schedulesState, contentPadding, viewModel, themeId, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Builds a TopAppBar with DashboardComposables.title as its first argument, colors derived from
    * CompatUtils.resolveTextSize(themeId), and a TopBarContent lambda holding the drawer state,
    * the title and themeId.
    */
   public static final void DashboardTopBar(String title, State themeId, DrawerState drawerState, Composer composer, int changed) {
      composer = composer.startRestartGroup(1228267018);
      int dirty;
      // dirty holds 3 bits per parameter. The body is skipped only when the masked value is 146 (2
      // + 16 + 128, meaning all three checks reported no change) and the composer is skipping.
      if ((changed & 0xe) == 0) {
         // When the caller left the title's slot at 0, composer.changed decides between 4
         // (changed) and 2 (unchanged). The theme and drawer slots use 32/16 and 256/128 the same
         // way.
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(themeId) ? 32 : 16;
      }

      // The drawer state's bits are merged only into this expression, not into dirty. The mask
      // 0x2db keeps the low and high bit of each slot plus bit 0, so a call with bit 0 set never
      // matches 146 and never skips.
      if ((((changed & 0x380) == 0 ? dirty | (composer.changed(drawerState) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         TopAppBarColors colors = Material3Calls.topAppBarColors(CompatUtils.resolveTextSize(((Number) themeId.getValue()).intValue()), 0L, 0L, 0L, 0L, composer, 0, 30);
         AppBarKt.TopAppBar(DashboardComposables.title, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1285606791, true, new TopBarContent(drawerState, title, themeId)), null, colors, null, composer, 3078, 86);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) (recomposer, ignored) -> {
            DashboardTopBar(title, themeId, drawerState, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Emits a clickable Row that fills the width, has top, start and end padding, and is clipped to
    * RoundedCornerShape(16). The Row holds an optional icon and a semibold text, both tinted with
    * tint.
    */
   public static final void ActionRow(Painter icon, long tint, String text, Function0 onClick, Modifier modifier, float iconSize, Composer composer, int changed) {
      composer = composer.startRestartGroup(-170657976);
      Modifier.Companion companion = Modifier.Companion;
      float defaultIconSize = ThemeDimens.iconSize;
      Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
      float padding = ThemeDimens.contentPadding;
      Modifier shaped = androidx.compose.ui.draw.ClipKt.clip(ComposeCalls.padding(ComposeCalls.padding(fillWidth,
            0.0F, padding, 0.0F, 0.0F), padding, 0.0F, ThemeDimens.rowEndPadding, 0.0F), RoundedCornerShapeKt.RoundedCornerShape(16));
      composer.startReplaceableGroup(-432011472);
      // invalid is decided from onClick's 3-bit slot in changed (bits 10 to 12). A slot of 0 asks
      // composer.changed(onClick), 0x800 forces a new lambda, and 0x400 reuses the cached one; for
      // example, changed = 0x400 gives 0x400 ^ 0xc00 = 0x800, which is not above 2048, and 0x400 &
      // 0xc00 is not 2048, so nothing is rebuilt.
      int invalid = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onClick) || (changed & 0xc00) == 2048 ? 1 : 0;
      Object cached = composer.rememberedValue();
      if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
         // The remembered lambda gives clickable the same object across recompositions as long as
         // onClick is unchanged.
         cached = (Function0) () -> {
            onClick.invoke();
            return Unit.INSTANCE;
         };
         composer.updateRememberedValue(cached);
      }

      Function0 clickHandler = (Function0) cached;
      composer.endReplaceableGroup();
      Modifier clickable = ComposeCalls.clickable(shaped, clickHandler);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKey = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickable);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
      ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
      Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
         ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
      }

      ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
      composer.startReplaceableGroup(108712761);
      // With a null icon only the text is emitted, still starting after textStartPadding.
      if (icon != null) {
         // The flags move the caller's text bits (7 to 9) into Icon's second slot and the tint
         // bits (4 to 6) into its fourth slot, matching the argument order painter, text,
         // modifier, tint; 8 is ORed in as well.
         Material3Calls.Icon(icon, text, ComposeCalls.size(companion, defaultIconSize), tint, composer,
               changed >> 3 & 0x70 | 8 | changed << 6 & 0x1c00, 0);
      }

      composer.endReplaceableGroup();
      Modifier textModifier = SizeKt.wrapContentWidth(SizeKt.wrapContentHeight(ComposeCalls.padding(companion,
            ThemeDimens.textStartPadding, 0.0F, 0.0F, 0.0F), centerVertically, false), Alignment.Companion.getCenterHorizontally(), false);
      composer.startReplaceableGroup(-1039148935);
      // The semibold base style is built in its own group and then copied with tint as its color,
      // so the text and the icon share one color.
      TextStyle baseStyle = ComposeCalls.textStyle(TextStyle.Companion.getDefault(), ComposeCalls.UNSPECIFIED, 0.0F, FontWeight.Companion.getSemiBold(), null);
      composer.endReplaceableGroup();
      TextStyle style = ComposeCalls.textStyle(baseStyle, tint, 0.0F, null, null);
      // changed >> 6 & 0xe moves the text slot (bits 7 to 9) into Text's first slot, and 0x30
      // fills the modifier slot.
      Material3Calls.Text(text, textModifier, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlign(5), 0L, 0, false, 0, 0, null, style, composer,
            changed >> 6 & 0xe | 0x30, 0, 65020);
      composer.endNode();
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The recompose callback is an ImageCardContent that captures the row's values and
         // changed.
         scope.updateScope(new ImageCardContent(icon, tint, text, onClick, companion, defaultIconSize, changed));
      }
   }

   /**
    * Emits a circle-shaped Button padded by ThemeDimens.horizontalPadding around the caller's
    * modifier. Its label is an ActionButtonLabel(contentColor) lambda.
    */
   public static final void ActionButton(Modifier modifier, DashboardStateProvider viewModel, long contentColor, long containerColor, Composer composer, int changed) {
      composer = composer.startRestartGroup(1314201863);
      Modifier padded = ComposeCalls.padding(modifier, ThemeDimens.horizontalPadding);
      composer.startReplaceableGroup(1266660211);
      androidx.compose.ui.graphics.Shape shape = RoundedCornerShapeKt.getCircleShape();
      composer.endReplaceableGroup();
      // The enable-VPN action (DashboardAction 6) is ScopeBuilderAction's variant 2: the
      // RefreshRequestedEvent that the View dashboard's permission button sends.
      ButtonColors colors = ComposeCalls.buttonColors(containerColor, containerColor, containerColor, containerColor);
      // 805306368 is 0x30000000, bits 28 and 29 in the tenth parameter's slot, which holds the
      // content lambda. 480 (0x1e0) marks the sixth to ninth parameters as defaulted, and those
      // are passed here as null.
      ButtonKt.Button(new ScopeBuilderAction(viewModel, 2), padded, true, shape, colors, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1253263865, true, new ActionButtonLabel(contentColor)), composer,
            805306368, 480);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ColorSwatchContent(modifier, viewModel, contentColor, containerColor, changed));
      }
   }
}
