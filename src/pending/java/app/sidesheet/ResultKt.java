/*
 * Gathers several unrelated helpers around one small side-sheet geometry class. An instance holds
 * a SideSheetBehavior and an edge number; every instance method switches on edge, taking one
 * formula for 0 and the mirrored formula for any other value, and reads the behavior's fields l,
 * m, n and o. computeSlideOffset, shouldSettleHidden and getExpandedOffset build on getMinOffset
 * and getAvailableWidth. The static part covers Compose dashboard composables that read view-model
 * states and emit layout nodes, a least-squares polynomial fit built on dotProduct, path-data
 * string parsing, hashing, string and array utilities, stream copying, database file migration and
 * cursor column lookup, and none of these statics share state.
 */
package app.sidesheet;

import B.P_2;

import F0.D_2;

import G9.e_2;

import J.A0_2;
import J.B0_2;
import J.B_2;
import J.C_2;
import J.Q0_2;
import J.V_2;
import J.W0_2;
import J.X0_2;
import J.a0_2;
import J.g0_2;

import L.A_2;
import L.e0_2;
import L.p0_2;
import L.u0;

import P0.f_2;

import Sa.d_2;

import T7.v0_2;

import Va.g_2;
import Va.q_2;

import Y.i_2;
import Y.l;

import access.AccessState;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import app.colorspace.I_2;

import home.ActionButtonLabel;
import home.ActionButtonRecompose;
import home.ActionRowRecompose;
import home.DashboardComposables;
import home.DashboardContentRecompose;
import home.DrawerScreenContent;
import home.DrawerSheetContent;
import app.session2.LazyColumnSectionsContent;
import home.ScheduleBlockExtensions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import navigation.DashboardAction;
import navigation.TopBarContent;

import app.restrictions.ScheduleBlock;

import app.schedules.SchedulesState;
import app.schedules.SchedulesViewModelProvider;

import app.support.CompatUtils;

import theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import v0.F_2;
import v0.k;

import x2.r_2;
import x2.y_2;

import y0.L_2;

import y2.m_2;

import z.J_2;
import z.N_2;
import z.O_2;

public final class ResultKt {
   /**
    * edge picks the branch in every instance method: 0 takes the first case and any other value
    * the default case.
    */
   public final int edge;
   /**
    * sheetBehavior is only read. Its fields l, m, n and o are the inputs to all offset and width
    * formulas below.
    */
   public final SideSheetBehavior sheetBehavior;

   public ResultKt(SideSheetBehavior sheetBehavior, int edge) {
      this.edge = edge;
      this.sheetBehavior = sheetBehavior;
   }

   /**
    * Hashes text.getBytes(), which uses the platform default charset, and writes each of the 16
    * digest bytes as two uppercase hex digits, giving 32 characters. For example, a byte of -1
    * becomes "FF" and 10 becomes "0A".
    */
   public static String md5Hex(String text) throws NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(text.getBytes());
      byte[] hash = digest.digest();
      String result;
      if (hash == null) {
         result = null;
      } else {
         StringBuilder builder = new StringBuilder(hash.length * 2);

         for (byte value : hash) {
            // Masking before shifting keeps a negative byte's sign extension out of the high
            // digit. (byte) 0xA5 gives (0xA5 & 0xf0) >> 4 = 10, so 'A', followed by 0xA5 & 0xf =
            // 5.
            builder.append("0123456789ABCDEF".charAt((value & 0xf0) >> 4));
            builder.append("0123456789ABCDEF".charAt(value & 0xf));
         }

         result = builder.toString();
      }

      return result;
   }

   /**
    * Returns the 5-bit field that starts at bit shift: value 864 (binary 1101100000) with shift 5
    * gives 27. The shift is arithmetic, but the mask drops any copied sign bits.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 0x1f;
   }

   /**
    * Alternates characters starting with first, which must be as long as second or one longer. For
    * example, "ace" and "bd" give "abcde", while "ab" with "abc" throws.
    */
   public static String interleave(String first, String second) {
      int difference = first.length() - second.length();
      if (difference < 0 || difference > 1) {
         throw new IllegalArgumentException("Invalid input received");
      } else {
         StringBuilder builder = new StringBuilder(second.length() + first.length());

         for (int i = 0; i < first.length(); ++i) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
               builder.append(second.charAt(i));
            }
         }

         return builder.toString();
      }
   }

   /**
    * Runs only when the database file exists in the default database directory. Each file moves
    * with File.renameTo to the directory given by y2.a_2.a.a(context): the base name plus one
    * extra file per suffix in m_2.b. Missing sources are skipped, an existing destination first
    * produces an over-writing message, and a failed rename builds a failure message instead of
    * throwing, so the loop goes on.
    */
   public static final void migrateWorkDatabase(Context context) {
      File databasePath = context.getDatabasePath("androidx.work.workdb");
      if (databasePath.exists()) {
         r_2.d().a(m_2.a, "Migrating WorkDatabase to the no-backup directory");
         File sourcePath = context.getDatabasePath("androidx.work.workdb");
         File targetPath = new File(y2.a_2.a.a(context), "androidx.work.workdb");
         String[] extraFiles = m_2.b;
         int capacity = MapsKt.mapCapacity(extraFiles.length);
         // mapCapacity sizes the map for the suffix count, with 16 as the floor.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map extraPaths = new LinkedHashMap<>(initialCapacity);
         for (String suffix : extraFiles) {
            extraPaths.put(new File(sourcePath.getPath() + suffix), new File(targetPath.getPath() + suffix));
         }

         Pair databasePair = new Pair(sourcePath, targetPath);
         Map allPaths;
         // The main database pair is put after all suffix pairs in a LinkedHashMap, so the extra
         // files move before the database file itself. With no suffixes, the map holds only the
         // main pair.
         if (extraPaths.isEmpty()) {
            allPaths = MapsKt.mapOf(databasePair);
         } else {
            LinkedHashMap merged = new LinkedHashMap<>(extraPaths);
            allPaths = merged;
            merged.put(sourcePath, targetPath);
         }

         for (Map.Entry entry : (Set<Map.Entry>) allPaths.entrySet()) {
            File source = (File) entry.getKey();
            File destination = (File) entry.getValue();
            if (source.exists()) {
               if (destination.exists()) {
                  r_2.d().g(m_2.a, "Over-writing contents of " + destination);
               }

               StringBuilder builder;
               if (source.renameTo(destination)) {
                  builder = new StringBuilder("Migrated ");
                  builder.append(source);
                  builder.append("to ");
                  builder.append(destination);
               } else {
                  builder = new StringBuilder("Renaming ");
                  builder.append(source);
                  builder.append(" to ");
                  builder.append(destination);
                  builder.append(" failed");
               }

               String message = builder.toString();
               r_2.d().a(m_2.a, message);
            }
         }
      }
   }

   // Least-squares polynomial fit (degree at most 2) using a Gram-Schmidt QR decomposition.
   public static final void polyFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
      // Zero samples are rejected before any array is built. The degree is 2 unless there are
      // fewer than three samples: one sample fits a constant and two fit a line.
      if (sampleCount == 0) {
         v0_2.U("At least one point must be provided");
         throw null;
      }

      int degree = 2;
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int terms = degree + 1;
      // powers[j][i] holds x[i] to the power j, built by repeated multiplication; x = 3 gives the
      // column 1, 3, 9. Only the first sampleCount entries of x and y are read.
      float[][] powers = new float[terms][];
      for (int i = 0; i < terms; i++) {
         powers[i] = new float[sampleCount];
      }

      for (int i = 0; i < sampleCount; i++) {
         powers[0][i] = 1.0F;
         for (int j = 1; j < terms; j++) {
            float power = powers[j - 1][i] * x[i];
            powers[j][i] = power;
         }
      }

      float[][] orthonormal = new float[terms][];
      for (int i = 0; i < terms; i++) {
         orthonormal[i] = new float[sampleCount];
      }

      float[][] upper = new float[terms][];
      for (int i = 0; i < terms; i++) {
         upper[i] = new float[terms];
      }

      // Modified Gram-Schmidt: each power vector has its projection on every earlier orthonormal
      // column removed in turn and is then normalized. upper[i][j] = column · powers[j] for j ≥ i
      // fills the upper triangular factor, and entries left of the diagonal stay 0.
      for (int i = 0; i < terms; i++) {
         float[] column = orthonormal[i];
         float[] powerRow = powers[i];
         System.arraycopy(powerRow, 0, column, 0, sampleCount);

         for (int j = 0; j < i; j++) {
            float[] previous = orthonormal[j];
            float projection = dotProduct(column, previous);
            for (int index = 0; index < sampleCount; index++) {
               column[index] -= previous[index] * projection;
            }
         }

         float norm = (float) Math.sqrt(dotProduct(column, column));
         // Clamping the norm to 1e-6 keeps 1 / norm finite when a column nearly vanishes, as it
         // does for the higher powers when the x values repeat.
         if (norm < 1e-06F) {
            norm = 1e-06F;
         }

         float inverseNorm = 1.0F / norm;
         for (int j = 0; j < sampleCount; j++) {
            column[j] *= inverseNorm;
         }

         float[] upperRow = upper[i];
         for (int j = 0; j < terms; j++) {
            upperRow[j] = j < i ? 0.0F : dotProduct(column, powers[j]);
         }
      }

      // Back substitution.
      for (int i = degree; -1 < i; i--) {
         float value = dotProduct(orthonormal[i], y);
         float[] upperRow = upper[i];
         int next = i + 1;
         if (next <= degree) {
            int j = degree;
            while (true) {
               value -= upperRow[j] * coefficients[j];
               if (j == next) {
                  break;
               }

               j--;
            }
         }

         coefficients[i] = value / upperRow[i];
      }
   }

   /**
    * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2, and infinities clamp to
    * Integer.MAX_VALUE or MIN_VALUE. NaN is rejected first because Math.round would silently
    * return 0 for it.
    */
   public static int roundToInt(float value) {
      if (Float.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }

      return Math.round(value);
   }

   /**
    * A Throwable thrown while the block is being started is passed to completion.m as a
    * Result.Failure and then rethrown, so both completion and the caller see it.
    */
   public static void runCoroutine(e_2 block, R9.a_2 receiver, R9.a_2 completion) {
      try {
         W9.a_2.h(d_2.y(d_2.k(block, receiver, completion)), Unit.INSTANCE, null);
         return;
      } catch (Throwable exception) {
         completion.m(wrapException(exception));
         throw exception;
      }
   }

   /**
    * Values that are not failures pass silently. A Result.Failure's exception is thrown unchecked
    * through sneakyThrow, even when it is a checked exception.
    */
   public static final void rethrowIfFailure(Object result) {
      if (result instanceof Result.Failure) {
         throw sneakyThrow(((Result.Failure) result).exception);
      }
   }

   // Maps a zero-based index to the values 1..3, falling back to 1.
   public static int valueFromIndex(int index) {
      // Each value v matches index v - 1, so indexes 0, 1 and 2 give 1, 2 and 3, while an index
      // such as 5 or -1 gives 1.
      int[] values = {1, 2, 3};
      for (int i = 0; i < 3; i++) {
         int value = values[i];
         int position = value - 1;
         if (value == 0) {
            throw null;
         }

         if (position == index) {
            return value;
         }
      }

      return 1;
   }

   /**
    * Observes viewModel.getDashboardState() and schedulesViewModel.repository.getSchedules()
    * through na.d_2.z. The A_2 built from L.d_2.x(composer) is created only when composer.K()
    * returns L.m_2.a, is then stored with composer.e0, and its field a becomes the scope for
    * DrawerScreenContent.
    */
   public static final void DashboardLayout(l modifier, DashboardStateProvider viewModel, SchedulesViewModelProvider schedulesViewModel, L.r_2 composer, int changed) {
      composer.W(1655991017);
      i_2 companion = i_2.b;
      e0_2 dashboardState = na.d_2.z(viewModel.getDashboardState(), composer);
      e0_2 schedulesState = na.d_2.z(schedulesViewModel.repository.getSchedules(), composer);
      Object cached = composer.K();
      if (cached == L.m_2.a) {
         W9.e_2 contextScope = L.d_2.x(composer);
         A_2 canceller = new A_2(contextScope);
         composer.e0(canceller);
         cached = canceller;
      }

      R9.z_2 coroutineScope = ((A_2) cached).a;
      // The drawer sheet width is 48 percent of Configuration.screenWidthDp, for example 0.48 ×
      // 360 = 172.8.
      float drawerWidth = (float) (((Configuration) composer.l(L_2.a)).screenWidthDp * 0.48);
      e0_2 contextState = CompatUtils.rememberContextState((Context) composer.l(L_2.b), composer);
      a0_2 drawerState = B0_2.e(composer);
      FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
      // Two T.b_2.c lambdas with fixed keys wrap DrawerSheetContent, which gets the context state,
      // the width, the view model and the dashboard state, and DrawerScreenContent, which also
      // gets the scope, drawerState and the schedules state.
      B0_2.c(T.b_2.c(-1428222206, new DrawerSheetContent(contextState, drawerWidth, viewModel, dashboardState), composer), fillMaxSize, drawerState, true, 0L,
            T.b_2.c(-109737081, new DrawerScreenContent(contextState, dashboardState, (W9.e_2) coroutineScope, drawerState, schedulesState, viewModel), composer), composer, 199734);
      u0 scope = composer.t();
      if (scope != null) {
         scope.d = new P_2(companion, viewModel, schedulesViewModel, changed, 3);
      }
   }

   /**
    * Filters today's enabled blocks, then emits a background-painted Box and a padded Column as
    * layout nodes. The Column holds nothing while the dashboard state is null, a title, message
    * and ActionButton for WEB_FILTER_PERMISSION_NEEDED, and otherwise a message chosen by access
    * ordinal plus the content built by LazyColumnSectionsContent.
    */
   public static final void DashboardContent(e0_2 dashboardState, e0_2 schedulesState, J_2 contentPadding, DashboardStateProvider viewModel, e0_2 themeId, L.r_2 composer, int changed) {
      composer.W(74246280);
      // matchesTheme is 1 only for one fixed themeId value. When it is 0 the Column's last padding
      // argument is 180; when it is 1 that argument is 0.
      int matchesTheme = ((Number) themeId.getValue()).intValue() == 2131886548 ? 1 : 0;
      SchedulesState schedules = (SchedulesState) schedulesState.getValue();
      List blocks;
      List todaysBlocks;
      // A null SchedulesState or block list makes todaysBlocks null; nextLabel then falls back to
      // an empty string and LazyColumnSectionsContent receives null.
      if (schedules != null && (blocks = schedules.blocks) != null) {
         Iterable iterable = (Iterable) blocks;
         int size = u9.n_2.M(iterable);
         ArrayList adjusted = new ArrayList<>(size);
         for (ScheduleBlock block : (Iterable<ScheduleBlock>) iterable) {
            float dimension = ScheduleBlockExtensions.dimension;
            // Each block is replaced by a copy from ScheduleBlock.withStartTime, fed a value
            // computed from the block's own startTime.
            adjusted.add(ScheduleBlock.withStartTime(block, Va.h.s().r(block.startTime)));
         }

         // Keep only enabled blocks that are active today.
         ArrayList active = new ArrayList<>();
         for (Object item : adjusted) {
            ScheduleBlock block = (ScheduleBlock) item;
            Map activeDays = block.activeDays;
            // today is recomputed for every block and used as the key into activeDays. A missing
            // or null entry fails the Boolean.TRUE test, and a disabled block is dropped even on
            // an active day.
            Va.d_2 today = q_2.q(y_2.t(), y_2.v()).p();
            if (Intrinsics.areEqual(activeDays.get(today), Boolean.TRUE) && block.enabled) {
               active.add(item);
            }
         }

         todaysBlocks = CollectionsKt.sortedWith(active, new F0.c_2(5));
      } else {
         todaysBlocks = null;
      }

      composer.U(699672729);
      i_2 companion = i_2.b;
      FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
      // The background painter comes from CompatUtils.resolveIconRes(themeId) and is applied on
      // top of the full-size modifier.
      l backgroundModifier = androidx.compose.ui.draw.a_2.b(fillMaxSize, A3.c_2.t(CompatUtils.resolveIconRes(((Number) themeId.getValue()).intValue()), composer, 0),
            Y.a_2.h, k.b, 0.0F, null, 50);
      composer.r(false);
      F_2 boxPolicy = z.m_2.e(Y.a_2.a, false);
      int boxKey = composer.P;
      p0_2 boxLocals = composer.n();
      l boxModifier = Y.m_2.c(composer, backgroundModifier);
      x0.n_2 nodeFactory = x0.i_2.b;
      // hasApplier checks that composer.a is an L.e_2. The check is evaluated once and reused
      // before the Column node, and a failed check ends in L.d_2.E() followed by throw null.
      boolean hasApplier = composer.a instanceof L.e_2;
      if (!hasApplier) {
         L.d_2.E();
         throw null;
      }

      composer.Y();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.h0();
      }

      x0.h setMeasurePolicy = x0.i_2.e;
      L.d_2.O(setMeasurePolicy, composer, boxPolicy);
      x0.h setLocals = x0.i_2.d;
      L.d_2.O(setLocals, composer, boxLocals);
      x0.h setCompositeKey = x0.i_2.f;
      if (composer.O || !Intrinsics.areEqual(composer.K(), boxKey)) {
         org.spongycastle.jcajce.provider.symmetric.a_2.o(boxKey, composer, boxKey, setCompositeKey);
      }

      x0.h setModifier = x0.i_2.c;
      L.d_2.O(setModifier, composer, boxModifier);
      l paddedModifier = androidx.compose.foundation.layout.b_2.d(fillMaxSize, contentPadding);
      float padding = ThemeDimens.contentPadding;
      // The Column modifier adds contentPadding, then ThemeDimens.contentPadding, and last a value
      // of 180 when matchesTheme is 0.
      l columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.f(paddedModifier, padding, 0.0F, 2), 0.0F,
            padding, 0.0F, matchesTheme == 0 ? (float) 180 : 0, 5);
      z.t_2 columnPolicy = z.r_2.a(z.i_2.c, Y.a_2.n, composer, 0);
      int columnKey = composer.P;
      p0_2 columnLocals = composer.n();
      l columnMaterialized = Y.m_2.c(composer, columnModifier);
      if (!hasApplier) {
         L.d_2.E();
         throw null;
      }

      composer.Y();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.h0();
      }

      L.d_2.O(setMeasurePolicy, composer, columnPolicy);
      L.d_2.O(setLocals, composer, columnLocals);
      if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
         org.spongycastle.jcajce.provider.symmetric.a_2.o(columnKey, composer, columnKey, setCompositeKey);
      }

      L.d_2.O(setModifier, composer, columnMaterialized);
      DashboardViewState state = (DashboardViewState) dashboardState.getValue();
      composer.U(1637121293);
      if (state != null) {
         AccessState permissionNeeded = AccessState.WEB_FILTER_PERMISSION_NEEDED;
         AccessState access = state.accessState;
         // The permission prompt is a spacer of ThemeDimens.spacerHeight, a title styled from
         // ThemeTextStyles.messageTextStyle with J0.z_2.g, the message text, and ActionButton. The
         // title, the message and the button's content color all come from
         // CompatUtils.resolveColorRes(themeId).
         if (access == permissionNeeded) {
            composer.U(-892697238);
            na.d_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, ThemeDimens.spacerHeight));
            String title = G7.b_2.S(2131886219, composer);
            D_2 titleStyle = D_2.a(ThemeTextStyles.messageTextStyle(composer), 0L, 0L, J0.z_2.g, null, 0L, 0L, null, null, 16777211);
            long titleColor = CompatUtils.resolveColorRes(((Number) themeId.getValue()).intValue());
            l wrapped = androidx.compose.foundation.layout.c_2.k(companion, null, 3);
            Y.b_2 centerHorizontally = Y.a_2.p;
            l aligned = wrapped.e(new HorizontalAlignElement(centerHorizontally));
            float topPadding = ThemeDimens.textTopPadding;
            l topPadded = androidx.compose.foundation.layout.b_2.g(aligned, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            W0_2.a(title, androidx.compose.foundation.layout.b_2.f(topPadded, horizontalPadding, 0.0F, 2), titleColor, 0L, null, null, null, 0L, null,
                  new f_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            String message = G7.b_2.S(2131886218, composer);
            D_2 messageStyle = ThemeTextStyles.messageTextStyle(composer);
            long messageColor = CompatUtils.resolveColorRes(((Number) themeId.getValue()).intValue());
            W0_2.a(message,
                  androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.k(companion,
                  null, 3).e(new HorizontalAlignElement(centerHorizontally)), 0.0F, topPadding, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2), messageColor, 0L,
                  null, null, null, 0L, null, new f_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65016);
            // ActionButton gets resolveBackgroundColor(themeId) as its container color and 64 as
            // its changed flags.
            ActionButton(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.k(companion, null, 3)
                  .e(new HorizontalAlignElement(centerHorizontally)), 0.0F, padding, 0.0F, 0.0F, 13), viewModel,
                  CompatUtils.resolveColorRes(((Number) themeId.getValue()).intValue()),
                  CompatUtils.resolveBackgroundColor(((Number) themeId.getValue()).intValue()), composer, 64);
            composer.r(false);
         } else {
            String formattedEnd = null;
            composer.U(-890912413);
            // allowancePlaying only feeds LazyColumnSectionsContent.
            boolean allowancePlaying = access == AccessState.ALLOWANCE_PLAYING;
            SchedulesState currentSchedules = (SchedulesState) schedulesState.getValue();
            int todayAllowance;
            // todayAllowance is today's entry in dailyAllowance, or 0 when the state, the map or
            // the entry is missing.
            if (currentSchedules != null) {
               Map dailyAllowance = currentSchedules.dailyAllowance;
               if (dailyAllowance != null) {
                  Va.d_2 today = q_2.q(y_2.t(), y_2.v()).p();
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

            float dimension = ScheduleBlockExtensions.dimension;
            Va.i_2 timeConstant = Va.i_2.e;
            Va.a_2 clock = Va.b_2.a();
            Va.f_2 now = Va.f_2.p(System.currentTimeMillis());
            Va.o_2 offset = clock.a.n().a(now);
            // The offset is folded into the second of the day, and because Java's % keeps the
            // dividend's sign, the next line adds 86400 to negative results. For example, now.a %
            // 86400 = 100 with offset.b = -3600 gives -3500, which normalizes to 82900.
            long secondOfDay = (now.a % 86400L + offset.b) % 86400L;
            long normalizedSecond = secondOfDay < 0L ? secondOfDay + 86400L : secondOfDay;
            Va.i_2 currentTime = Va.i_2.s(now.b, normalizedSecond);
            // nextChangeAt has two roles. When it is null no block is dropped from upcoming; when
            // it is set, blocks with currentTime.m(block.endTime) >= 0 are dropped, and it chooses
            // between the named and the generic message for ordinals 0, 4 and 5.
            Va.f_2 nextChange = state.nextChangeAt;
            String nextLabel;
            if (todaysBlocks != null) {
               Iterable iterable = (Iterable) todaysBlocks;
               ArrayList upcoming = new ArrayList<>();
               for (Object item : iterable) {
                  ScheduleBlock block = (ScheduleBlock) item;
                  if (nextChange != null && currentTime.m(block.endTime) >= 0) {
                     continue;
                  }

                  upcoming.add(item);
               }

               // After sorting with F0.c_2(6), the first remaining block gives its label to
               // nextLabel. An empty list leaves nextLabel empty.
               ScheduleBlock first = (ScheduleBlock) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(upcoming, new F0.c_2(6)));
               if (first != null) {
                  nextLabel = first.label;
               } else {
                  nextLabel = null;
               }
            } else {
               nextLabel = null;
            }

            if (nextLabel == null) {
               nextLabel = "";
            }

            Context context = (Context) composer.l(L_2.b);
            g_2 today = g_2.z();
            Va.i_2 timeConstantAgain = Va.i_2.e;
            // endOfDay is today combined with the parsed time "23:59". endsBeforeEndOfDay tests
            // endsAt's local date-time against it with q, and a null endsAt counts as true.
            Va.h endOfDay = Va.h.t(today, Va.i_2.u("23:59", Xa.b_2.i));
            Va.f_2 endsAt = state.endsAt;
            boolean endsBeforeEndOfDay;
            if (endsAt != null) {
               Va.n_2 endZone = Va.n_2.o(TimeZone.getDefault().getID());
               endsBeforeEndOfDay = Va.h.v(endsAt, endZone).q(endOfDay);
            } else {
               endsBeforeEndOfDay = true;
            }

            Va.n_2 displayZone = Va.n_2.o(TimeZone.getDefault().getID());
            if (endsAt != null) {
               // The pattern follows the device's 24-hour setting and ends in a space in both
               // forms. The 12-hour form puts a no-break space before the AM/PM marker.
               String pattern = DateFormat.is24HourFormat(context) ? "HH:mm " : "h:mm\u00a0a ";
               formattedEnd = CompatUtils.formatDateTime(Va.h.v(endsAt, displayZone), pattern);
            }

            if (formattedEnd == null) {
               formattedEnd = "";
            }

            String detail = state.detail;
            if (detail == null) {
               detail = "";
            }

            // Ordinals 0, 4 and 5 share one branch; 1 inserts the detail text; 2 and 3 insert the
            // end time or fall back to a string without one; 6 is fixed and 7 is empty. Any other
            // ordinal throws Aa.d_2(17).
            int ordinal = access.ordinal();
            int messageRes = 2131886196;
            String message;
            switch (ordinal) {
               case 0:
               case 4:
               case 5:
                  if (nextChange != null) {
                     Va.f_2 currentInstant = Va.f_2.p(System.currentTimeMillis());
                     Va.n_2 currentZone = Va.n_2.o(TimeZone.getDefault().getID());
                     // tomorrowStart is the start of the following local day. A nextChange at or
                     // before it counts as today and gets the message naming nextLabel; for
                     // example, at 21:00 a change at 23:00 qualifies and one at 01:00 the next day
                     // does not.
                     g_2 tomorrow = q_2.q(currentInstant, currentZone).a.a.E(1L);
                     Va.n_2 tomorrowZone = Va.n_2.o(TimeZone.getDefault().getID());
                     Va.f_2 tomorrowStart = tomorrow.n(tomorrowZone).n();
                     if (nextChange.m(tomorrowStart) <= 0) {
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
                  throw new Aa.d_2(17);
            }

            int accessOrdinal = access.ordinal();
            // showWarning holds only for ordinals 1, 3 and 6.
            boolean showWarning = accessOrdinal == 1 || accessOrdinal == 3 || accessOrdinal == 6;
            int allowanceUsed = state.allowanceUsed;
            int allowanceLimit = state.allowanceLimit;
            PlaybackAttempt playbackAttempt = state.playbackAttempt;
            // All derived values go into a single LazyColumnSectionsContent, which is passed to
            // A3.c_2.a.
            A3.c_2.a(null, null, null, false, null, null, null, false,
                  new LazyColumnSectionsContent(allowancePlaying, playbackAttempt, state, viewModel, themeId, message, showWarning, todaysBlocks, schedulesState,
                  allowanceUsed, allowanceLimit, todayAllowance), composer, 0, 255);
            composer.r(false);
         }
      }

      composer.r(false);
      composer.r(true);
      composer.r(true);
      u0 scope = composer.t();
      if (scope != null) {
         scope.d = new DashboardContentRecompose(dashboardState, schedulesState, contentPadding, viewModel, themeId, changed);
      }
   }

   /**
    * Builds a bar through B_2.b from DashboardComposables.title, colors derived from
    * resolveTextSize(themeId), and a TopBarContent lambda holding drawerState, title and themeId.
    * This happens only when the skip test below fails.
    */
   public static final void DashboardTopBar(String title, e0_2 themeId, J.v0_2 drawerState, L.r_2 composer, int changed) {
      composer.W(1228267018);
      int dirty;
      // dirty keeps 3 bits per parameter. For each slot the caller left at 0, composer.g or
      // composer.i sets the high bit (4, 32, 256) when it returns true and the low bit (2, 16,
      // 128) otherwise.
      if ((changed & 0xe) == 0) {
         dirty = (composer.g(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.g(themeId) ? 32 : 16;
      }

      // The mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. The body is skipped only when exactly
      // bits 1, 4 and 7 remain (146 = 2 + 16 + 128) and composer.A() is true, so a call with bit 0
      // set always runs the body.
      if ((((changed & 0x380) == 0 ? dirty | (composer.i(drawerState) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.A()) {
         composer.P();
      } else {
         X0_2 colors = android.support.v4.media.session.a_2.t(CompatUtils.resolveTextSize(((Number) themeId.getValue()).intValue()), 0L, composer, 30);
         B_2.b(DashboardComposables.title, null, null, T.b_2.c(-1285606791, new TopBarContent(drawerState, title, themeId), composer), null, colors, composer, 3078);
      }

      u0 scope = composer.t();
      if (scope != null) {
         scope.d = new P_2(title, themeId, drawerState, changed, 4);
      }
   }

   /**
    * Sizes the caller's modifier through c_2.c with 1.0 and then c_2.d with thickness, and passes
    * it to a.a_2.a along with a remembered V_2(thickness, color). The body is skipped when dirty &
    * 0x93 leaves exactly bits 1, 4 and 7, the low bit of each parameter's slot, and composer.A()
    * is true.
    */
   public static final void HorizontalDivider(l modifier, float thickness, long color, L.r_2 composer, int changed) {
      composer.W(75144485);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(thickness) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.f(color) ? 256 : 128;
      }

      if ((dirty & 0x93) == 146 && composer.A()) {
         composer.P();
      } else {
         composer.R();
         if ((changed & 1) != 0 && !composer.z()) {
            composer.P();
         }

         composer.s();
         l sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), thickness);
         composer.V(941664184);
         // invalid is 1 when the thickness slot reads 32 or the color slot reads 256. A color slot
         // of 128 keeps the cached V_2, and composer.f(color) is asked again only when that slot
         // holds neither value.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
               | (((dirty & 0x380 ^ 0x180) <= 256 || !composer.f(color)) && (dirty & 0x180) != 256 ? 0 : 1);
         Object cached = composer.K();
         if (invalid != 0 || cached == L.m_2.a) {
            cached = new V_2(thickness, color);
            composer.e0(cached);
         }

         G9.c_2 onDraw = (G9.c_2) cached;
         composer.r(false);
         a.a_2.a(sized, onDraw, composer, 0);
      }

      u0 scope = composer.t();
      if (scope != null) {
         scope.d = new J.W_2(modifier, thickness, color, changed);
      }
   }

   /**
    * Emits a clickable row node that fills the width, is padded, and is clipped with D.e_2.a(16).
    * It holds an optional g0_2.a icon and a W0_2.a text styled from ThemeTextStyles.rowTextStyle
    * with J0.z_2.h and tint as its color.
    */
   public static final void ActionRow(k0.b_2 icon, long tint, String text, G9.a_2 onClick, l modifier, float iconSize, L.r_2 composer, int changed) {
      composer.W(-170657976);
      i_2 companion = i_2.b;
      float defaultIconSize = ThemeDimens.iconSize;
      l fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
      float padding = ThemeDimens.contentPadding;
      l shaped = android.support.v4.media.session.a_2.i(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.g(fillWidth,
            0.0F, padding, 0.0F, 0.0F, 13), padding, 0.0F, ThemeDimens.rowEndPadding, 0.0F, 10), D.e_2.a(16));
      composer.U(-432011472);
      // onClick's slot is bits 10 to 12 of changed. A slot of 0 defers to composer.g(onClick),
      // 0x800 always rebuilds the A0_2, and 0x400 keeps the cached one; for example, changed =
      // 0x800 makes (0x800 & 0xc00) == 2048 true.
      int invalid = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.g(onClick) || (changed & 0xc00) == 2048 ? 1 : 0;
      Object cached = composer.K();
      if (invalid != 0 || cached == L.m_2.a) {
         cached = new A0_2(onClick, 6);
         composer.e0(cached);
      }

      G9.a_2 clickHandler = (G9.a_2) cached;
      composer.r(false);
      l clickable = androidx.compose.foundation.a_2.c(shaped, clickHandler);
      Y.c_2 centerVertically = Y.a_2.l;
      O_2 rowPolicy = N_2.a(z.i_2.a, centerVertically, composer, 48);
      int rowKey = composer.P;
      p0_2 rowLocals = composer.n();
      l rowModifier = Y.m_2.c(composer, clickable);
      x0.n_2 nodeFactory = x0.i_2.b;
      if (!(composer.a instanceof L.e_2)) {
         L.d_2.E();
         throw null;
      }

      composer.Y();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.h0();
      }

      L.d_2.O(x0.i_2.e, composer, rowPolicy);
      L.d_2.O(x0.i_2.d, composer, rowLocals);
      x0.h setCompositeKey = x0.i_2.f;
      if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
         org.spongycastle.jcajce.provider.symmetric.a_2.o(rowKey, composer, rowKey, setCompositeKey);
      }

      L.d_2.O(x0.i_2.c, composer, rowModifier);
      composer.U(108712761);
      // A null icon leaves only the text in the row.
      if (icon != null) {
         // changed >> 3 & 0x70 moves the text bits (7 to 9) into g0_2.a's second slot, and changed
         // << 6 & 0x1c00 moves the tint bits (4 to 6) into its fourth, matching the argument order
         // icon, text, modifier, tint.
         g0_2.a(icon, text, androidx.compose.foundation.layout.c_2.f(companion, defaultIconSize), tint, composer,
               changed >> 3 & 0x70 | 8 | changed << 6 & 0x1c00);
      }

      composer.r(false);
      l textModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.g(companion,
            ThemeDimens.textStartPadding, 0.0F, 0.0F, 0.0F, 14), centerVertically, 2));
      composer.U(-1039148935);
      D_2 baseStyle = D_2.a(ThemeTextStyles.rowTextStyle(composer), 0L, 0L, J0.z_2.h, null, 0L, 0L, null, null, 16777211);
      composer.r(false);
      D_2 style = D_2.a(baseStyle, tint, 0L, null, null, 0L, 0L, null, null, 16777214);
      // changed >> 6 & 0xe carries the text slot into W0_2.a's first slot, and 0x30 fills its
      // second.
      W0_2.a(text, textModifier, 0L, 0L, null, null, null, 0L, null, new f_2(5), 0L, 0, false, 0, 0, null, style, composer,
            changed >> 6 & 0xe | 0x30, 0, 65020);
      composer.r(true);
      u0 scope = composer.t();
      if (scope != null) {
         scope.d = new ActionRowRecompose(icon, tint, text, onClick, companion, defaultIconSize, changed);
      }
   }

   /**
    * Calls G2.f_2.d with DashboardAction(viewModel, 6) as its action, the caller's modifier padded
    * by ThemeDimens.horizontalPadding, a shape from Q0_2.a(K.d_2.b), a C_2 holding containerColor
    * four times, and an ActionButtonLabel(contentColor) content lambda.
    */
   public static final void ActionButton(l modifier, DashboardStateProvider viewModel, long contentColor, long containerColor, L.r_2 composer, int changed) {
      composer.W(1314201863);
      l padded = androidx.compose.foundation.layout.b_2.e(modifier, ThemeDimens.horizontalPadding);
      composer.V(1266660211);
      f0.N_2 shape = Q0_2.a(K.d_2.b, composer);
      composer.r(false);
      C_2 colors = new C_2(containerColor, containerColor, containerColor, containerColor);
      G2.f_2.d(new DashboardAction(viewModel, 6), padded, false, shape, colors, null, null, null, null, T.b_2.c(1253263865, new ActionButtonLabel(contentColor), composer), composer,
            805306368);
      u0 scope = composer.t();
      if (scope != null) {
         scope.d = new ActionButtonRecompose(modifier, viewModel, contentColor, containerColor, changed);
      }
   }

   /**
    * Returns false unless both the node's a_3.n flag and its coordinator's A0().n flag are true.
    * The bounds start at coordinator.J0(0L), read through e0.c_2.d and e0.c_2.e, and
    * coordinator.c's high 32 bits extend the first coordinate while its low 32 bits extend the
    * second. Both ends are inclusive, so with a corner at (10, 20) and extents 100 and 50, the
    * point (110, 70) is inside and (111, 70) is not.
    */
   public static final boolean isPointInBounds(b0.d_2 node, long position) {
      boolean attached = ((Y.k) node).a_3.n;
      boolean inside = false;
      if (attached) {
         x0.t_2 coordinator = (x0.t_2) x0.f_2.t(node).A.c;
         if (coordinator.A0().n) {
            long size = coordinator.c;
            long topLeft = coordinator.J0(0L);
            float left = e0.c_2.d(topLeft);
            float top = e0.c_2.e(topLeft);
            float bottom = (int) (size & 0xffffffffL) + top;
            float pointX = e0.c_2.d(position);
            if (left <= pointX && pointX <= (int) (size >> 32) + left) {
               float pointY = e0.c_2.e(position);
               if (top <= pointY && pointY <= bottom) {
                  inside = true;
               }
            }
         }
      }

      return inside;
   }

   /**
    * The result is two slots longer than array, with key at index and value at index + 1; for
    * example, a length-4 array with index 2 gives a length-6 result whose slots 2 and 3 hold the
    * pair.
    */
   public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
      Object[] result = new Object[array.length + 2];
      u9.k.Q(0, index, 6, array, result);
      u9.k.N(index + 2, index, array.length, array, result);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   /**
    * The result is two slots shorter, so an array with fewer than two elements makes the
    * allocation throw NegativeArraySizeException.
    */
   public static final Object[] removePair(int index, Object[] array) {
      Object[] result = new Object[array.length - 2];
      u9.k.Q(0, index, 6, array, result);
      u9.k.N(index, index + 2, array.length, array, result);
      return result;
   }

   /**
    * The result is one slot shorter, so an empty array makes the allocation throw
    * NegativeArraySizeException.
    */
   public static final Object[] removeElement(int index, Object[] array) {
      Object[] result = new Object[array.length - 1];
      u9.k.Q(0, index, 6, array, result);
      u9.k.N(index, index + 1, array.length, array, result);
      return result;
   }

   /**
    * When r0.t_2.a(change) holds, both per-axis trackers and tracker.c are reset before anything
    * is added. Unless r0.t_2.b(change) holds, every historical entry is fed to tracker.a and
    * tracker.b before the current position, so the samples arrive in time order.
    */
   public static final void trackVelocity(s0.c_2 tracker, r0.n_2 change) {
      if (r0.t_2.a(change)) {
         s0.b_2 xTracker = tracker.a;
         u9.k.W(xTracker.d, null);
         xTracker.e = 0;
         s0.b_2 yTracker = tracker.b;
         u9.k.W(yTracker.d, null);
         yTracker.e = 0;
         tracker.c = 0L;
      }

      boolean released = r0.t_2.b(change);
      long uptime = change.b;
      if (!released) {
         List history = change.k;
         if (history == null) {
            history = u9.t_2.a;
         }

         int size = history.size();

         for (int i = 0; i < size; ++i) {
            r0.c_2 historical = (r0.c_2) history.get(i);
            long historicalUptime = historical.a;
            long historicalPosition = historical.c;
            tracker.a.a(e0.c_2.d(historicalPosition), historicalUptime);
            tracker.b.a(e0.c_2.e(historicalPosition), historicalUptime);
         }

         long position = change.l;
         tracker.a.a(e0.c_2.d(position), uptime);
         tracker.b.a(e0.c_2.e(position), uptime);
      }

      // tracker.c holds the uptime of the previous call, so this reset fires when r0.t_2.b(change)
      // holds and more than 40 has passed since then. For example, a previous value of 1000 and a
      // current one of 1050 give 50 and reset, while 1030 would not.
      if (r0.t_2.b(change) && uptime - tracker.c > 40L) {
         s0.b_2 xTracker = tracker.a;
         u9.k.W(xTracker.d, null);
         xTracker.e = 0;
         s0.b_2 yTracker = tracker.b;
         u9.k.W(yTracker.d, null);
         yTracker.e = 0;
         tracker.c = 0L;
      }

      tracker.c = uptime;
   }

   /**
    * An exception thrown while registering the B.O_2 callback on deferred is passed to future.b.j,
    * and the future is still returned. completer.a is replaced by the label string only when
    * registration succeeds.
    */
   public static T0.j_2 toListenableFuture(R9.F_2 deferred) {
      T0.h completer = new T0.h();
      completer.c = new T0.k();
      T0.j_2 future = new T0.j_2(completer);
      completer.b = future;
      completer.a = e2.a_2.class;

      try {
         deferred.x(new B.O_2(completer, 21, deferred));
         completer.a = "Deferred.asListenableFuture";
      } catch (Exception exception) {
         future.b.j(exception);
      }

      return future;
   }

   /**
    * The background is I_2.k applied to f0.t_2.b(alpha, backgroundColor) and surfaceColor, and the
    * foreground is combined with that result the same way. Each I_2.u value plus 0.05 enters the
    * ratio of larger over smaller, so the result is at least 1; for example, 1.0 and 0.0 give 1.05
    * / 0.05 = 21.
    */
   public static final float contrastRatio(long backgroundColor, float alpha, long foregroundColor, long surfaceColor) {
      long background = I_2.k(f0.t_2.b(alpha, backgroundColor), surfaceColor);
      float foregroundLuminance = I_2.u(I_2.k(foregroundColor, background)) + 0.05F;
      float backgroundLuminance = I_2.u(background) + 0.05F;
      return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance);
   }

   /**
    * Zero passes, and a negative value throws with its name in the message: checkNonNegative(-3,
    * "count") gives "count cannot be negative but was: -3".
    */
   public static void checkNonNegative(int value, String name) {
      if (value < 0) {
         StringBuilder builder = new StringBuilder(name.length() + 40);
         builder.append(name);
         builder.append(" cannot be negative but was: ");
         builder.append(value);
         throw new IllegalArgumentException(builder.toString());
      }
   }

   /**
    * Shorter lengths truncate and longer ones pad with zeros: [1, 2, 3] with 5 gives [1, 2, 3, 0,
    * 0], and with 2 gives [1, 2]. A negative newLength throws IllegalArgumentException.
    */
   public static float[] copyOfPrefix(float[] source, int newLength) {
      if (newLength < 0) {
         throw new IllegalArgumentException();
      } else {
         int length = source.length;
         if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
         } else {
            int copyLength = Math.min(newLength, length);
            float[] result = new float[newLength];
            System.arraycopy(source, 0, result, 0, copyLength);
            return result;
         }
      }
   }

   /**
    * Copies in 8192-byte chunks until read returns a negative value, then returns the byte count.
    * A read of 0 just loops again, and neither stream is closed or flushed here.
    */
   public static long copyStream(InputStream input, OutputStream output) throws IOException {
      byte[] buffer = new byte[8192];
      long total = 0L;
      int read = input.read(buffer);

      for (; read >= 0; read = input.read(buffer)) {
         output.write(buffer, 0, read);
         total += (long) read;
      }

      return total;
   }

   /**
    * runCoroutine uses this to hand a throwable to its completion.
    */
   public static final Result.Failure wrapException(Throwable exception) {
      return new Result.Failure(exception);
   }

   /**
    * Splits the string at each ASCII letter other than e and E, which stay in numbers as exponent
    * markers. Each trimmed segment becomes one k1.d_2 holding its first character and its numbers,
    * and z or Z segments get no numbers; for example, "M10-5.5.5z" yields M with 10, -5.5 and 0.5,
    * followed by z.
    */
   public static k1.d_2[] parsePathData(String pathData) {
      ArrayList nodes = new ArrayList<>();
      int start = 0;
      int end;
      for (end = 1; end < pathData.length(); end++) {
         // Advance to the next command letter; exponent markers are not commands.
         for (; end < pathData.length(); end++) {
            char current = pathData.charAt(end);
            // (c - 90) * (c - 65) <= 0 holds exactly for 'A' to 'Z', and the second product for
            // 'a' to 'z'. Digits, signs, dots, commas and spaces therefore stay inside the
            // segment.
            if (((current - 90) * (current - 65) <= 0 || (current - 122) * (current - 97) <= 0) && current != 'e'
                  && current != 'E') {
               break;
            }
         }

         String segment = pathData.substring(start, end).trim();
         if (!segment.isEmpty()) {
            float[] values;
            if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
               try {
                  float[] results = new float[segment.length()];
                  int length = segment.length();
                  int count = 0;
                  int position = 1;
                  // Scanning starts after the command letter. A space or comma ends a number and
                  // is skipped; a '-' that is neither at the number's start nor after an exponent
                  // marker, or a second '.', also ends it but becomes the next number's first
                  // character. So "1e-3" stays whole, while "1-3" splits into 1 and -3.
                  while (position < length) {
                     int previousIsExponent = 0;
                     int seenPeriod = 0;
                     int foundSeparator = 0;
                     int endsWithSignOrPeriod = 0;
                     int index;
                     for (index = position; index < segment.length(); index++) {
                        char current = segment.charAt(index);
                        if (current != ' ') {
                           if (current != 'E' && current != 'e') {
                              switch (current) {
                                 case ',':
                                    previousIsExponent = 0;
                                    foundSeparator = 1;
                                    break;
                                 case '-':
                                    if (index != position && previousIsExponent == 0) {
                                       previousIsExponent = 0;
                                       foundSeparator = 1;
                                       endsWithSignOrPeriod = 1;
                                       break;
                                    }
                                    previousIsExponent = 0;
                                    break;
                                 case '.':
                                    if (seenPeriod == 0) {
                                       previousIsExponent = 0;
                                       seenPeriod = 1;
                                       break;
                                    }
                                    previousIsExponent = 0;
                                    foundSeparator = 1;
                                    endsWithSignOrPeriod = 1;
                                    break;
                                 default:
                                    previousIsExponent = 0;
                                    break;
                              }
                           } else {
                              previousIsExponent = 1;
                           }
                        } else {
                           previousIsExponent = 0;
                           foundSeparator = 1;
                        }

                        if (foundSeparator != 0) {
                           break;
                        }
                     }

                     // A number is parsed only when position < index, so consecutive separators
                     // add no empty entry.
                     if (position < index) {
                        results[count] = Float.parseFloat(segment.substring(position, index));
                        count++;
                     }

                     if (endsWithSignOrPeriod != 0) {
                        position = index;
                     } else {
                        position = index + 1;
                     }
                  }

                  values = copyOfPrefix(results, count);
               } catch (NumberFormatException exception) {
                  // A malformed number is rethrown as a RuntimeException whose message e2.a_2.k
                  // builds around the segment.
                  throw new RuntimeException(e2.a_2.k("error in parsing \"", segment, "\""), exception);
               }
            } else {
               values = new float[0];
            }

            char command = segment.charAt(0);
            nodes.add(new k1.d_2(command, values));
         }

         start = end;
      }

      // The loop never handles a one-character final segment, such as a trailing z, because end
      // already equals the length once start moves onto it. This check adds that command with no
      // numbers.
      if (end - start == 1 && start < pathData.length()) {
         char command = pathData.charAt(start);
         float[] values = new float[0];
         nodes.add(new k1.d_2(command, values));
      }

      return (k1.d_2[]) nodes.toArray(new k1.d_2[0]);
   }

   /**
    * Each entry is a new k1.d_2 built from the matching source entry, so the returned array is not
    * the source array.
    */
   public static k1.d_2[] copyPathData(k1.d_2[] source) {
      k1.d_2[] copy = new k1.d_2[source.length];

      for (int i = 0; i < source.length; ++i) {
         copy[i] = new k1.d_2(source[i]);
      }

      return copy;
   }

   /**
    * Iterates over first's length, so second must be at least as long or an
    * ArrayIndexOutOfBoundsException follows. Two empty arrays give 0, and polyFit relies on this
    * when it passes a longer y.
    */
   public static final float dotProduct(float[] first, float[] second) {
      int length = first.length;
      float sum = 0.0F;

      for (int i = 0; i < length; ++i) {
         sum += first[i] * second[i];
      }

      return sum;
   }

   public static boolean equalsNullSafe(Object first, Object second) {
      // Two nulls or the same reference give true; a null first with a non-null second gives false
      // without calling equals.
      return first == second || first != null && first.equals(second);
   }

   /**
    * Tries the exact name, then the name in backticks, and on SDK 25 and lower searches for a
    * column ending in ".name" or starting with a backtick and ending in ".name`". It returns -1
    * when nothing matches; for example, "id" matches "user.id", whose length 7 meets the
    * name.length() + 2 = 4 minimum.
    */
   public static final int findColumnIndex(Cursor cursor, String name) {
      int columnIndex = cursor.getColumnIndex(name);
      if (columnIndex >= 0) {
         return columnIndex;
      }

      int quotedIndex = cursor.getColumnIndex("`" + name + "`");
      if (quotedIndex < 0) {
         int sdkInt = Build.VERSION.SDK_INT;
         quotedIndex = -1;
         // Older platforms may report columns prefixed with their table name.
         if (sdkInt <= 25 && name.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            String suffix = ".".concat(name);
            String quotedSuffix = "." + name + "`";
            int position = 0;
            for (String columnName : columnNames) {
               int next = position + 1;
               if (columnName.length() >= name.length() + 2
                     && (StringsKt.endsWith(columnName, suffix, false) || columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, quotedSuffix, false))) {
                  quotedIndex = position;
                  break;
               }

               position = next;
            }
         }
      }

      return quotedIndex;
   }

   /**
    * The failure message lists the cursor's column names through u9.k.b0. If reading them throws,
    * the message says "unknown" instead and the IllegalArgumentException is still thrown.
    */
   public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
      int index = findColumnIndex(cursor, name);
      if (index >= 0) {
         return index;
      } else {
         String available;
         try {
            String[] columnNames = cursor.getColumnNames();
            available = u9.k.b0(columnNames, null, 63);
         } catch (Exception exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", exception);
            available = "unknown";
         }

         throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + available);
      }
   }

   /**
    * Edge 0 gives -(l + o) of the behavior, for example -316 for l = 300 and o = 16; any other
    * edge gives m.
    */
   public final int getMinOffset() {
      int currentEdge = this.edge;
      SideSheetBehavior behavior = this.sheetBehavior;
      switch (currentEdge) {
         case 0:
            return -behavior.l - behavior.o;
         default:
            return behavior.m;
      }
   }

   public final int getOuterMargin() {
      switch (this.edge) {
         case 0:
            return this.sheetBehavior.o;
         default:
            return this.sheetBehavior.m;
      }
   }

   public final int getExpandedOffset() {
      switch (this.edge) {
         case 0:
            return -this.sheetBehavior.l;
         default:
            return getAvailableWidth();
      }
   }

   public final int getViewEdgeOffset(View view) {
      switch (this.edge) {
         case 0:
            return view.getRight() + this.sheetBehavior.o;
         default:
            return view.getLeft() - this.sheetBehavior.o;
      }
   }

   public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
      switch (this.edge) {
         case 0:
            return coordinatorLayout.getLeft();
         default:
            return coordinatorLayout.getRight();
      }
   }

   public final int getDirectionSign() {
      switch (this.edge) {
         case 0:
            return 1;
         default:
            return 0;
      }
   }

   /**
    * A positive velocity counts for edge 0 and a negative one for other edges; zero counts for
    * neither.
    */
   public final boolean isVelocityOutward(float vel) {
      switch (this.edge) {
         case 0:
            return vel > 0.0F;
         default:
            return vel < 0.0F;
      }
   }

   /**
    * Both thresholds use integer division. For edge 0 the child's right edge must lie below half
    * of getAvailableWidth() - getMinOffset(); otherwise its left edge must lie above half of
    * getAvailableWidth() + m, for example 922 for m = 1080 and width 764, so a left edge of 950
    * returns true.
    */
   public final boolean shouldSettleHidden(View child) {
      boolean pastRightHalf = false;
      boolean pastLeftHalf = false;
      switch (this.edge) {
         case 0:
            if (child.getRight() < (this.getAvailableWidth() - this.getMinOffset()) / 2) {
               pastLeftHalf = true;
            }
            return pastLeftHalf;
         default:
            if (child.getLeft() > (this.getAvailableWidth() + this.sheetBehavior.m) / 2) {
               pastRightHalf = true;
            }

            return pastRightHalf;
      }
   }

   /**
    * Both edges apply the same test: the horizontal speed must exceed the vertical one and be over
    * 500. For example, xVel = -600 with yVel = 100 returns true, while xVel = 400 does not.
    */
   public final boolean isFlingVelocity(float xVel, float yVel) {
      switch (this.edge) {
         case 0:
            if (Math.abs(xVel) > Math.abs(yVel)) {
               float speed = Math.abs(xVel);
               if (speed > 500) {
                  return true;
               }
            }

            return false;
         default:
            if (Math.abs(xVel) > Math.abs(yVel)) {
               float speed = Math.abs(xVel);
               if (speed > 500) {
                  return true;
               }
            }

            return false;
      }
   }

   /**
    * The child's position plus vel times the behavior's k must lie more than 0.5 from zero in
    * either direction; for example, edge 0 with getLeft() = -100 and vel = 0 returns true.
    */
   public final boolean isDraggedPastThreshold(View child, float vel) {
      switch (this.edge) {
         case 0:
            return Math.abs(vel * this.sheetBehavior.k + (float) child.getLeft()) > 0.5F;
         default:
            return Math.abs((float) child.getRight() + vel * this.sheetBehavior.k) > 0.5F;
      }
   }

   /**
    * Margins change only when left is at most m. Edge 0 copies outerEdge into leftMargin, and
    * other edges set rightMargin to m - left, for example 180 for m = 1080 and left = 900; larger
    * left values leave the params untouched.
    */
   public final void setMarginForOffset(ViewGroup.MarginLayoutParams layoutParams, int left, int outerEdge) {
      switch (this.edge) {
         case 0:
            if (left <= this.sheetBehavior.m) {
               layoutParams.leftMargin = outerEdge;
            }

            return;
         default:
            if (left <= this.sheetBehavior.m) {
               layoutParams.rightMargin = this.sheetBehavior.m - left;
            }

            return;
      }
   }

   public final int getEdgeMargin(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   /**
    * The offset is linear between two limits. For edge 0, a min offset of -316 and an available
    * width of 16 put left = -150 at 166 / 332 = 0.5; for other edges, m = 1080 and a width of 764
    * put left = 922 at 158 / 316 = 0.5. Equal limits divide by zero in float arithmetic, which
    * yields infinity or NaN rather than an exception.
    */
   public final float computeSlideOffset(int left) {
      switch (this.edge) {
         case 0:
            int minOffset = this.getMinOffset();
            return (float) (left - minOffset) / (float) (this.getAvailableWidth() - minOffset);
         default:
            SideSheetBehavior behavior = this.sheetBehavior;
            int parentWidth = behavior.m;
            return (float) (parentWidth - left) / (float) (parentWidth - this.getAvailableWidth());
      }
   }

   /**
    * Negative sums clamp to 0. Edge 0 uses n + o and other edges use m - l - o, for example 1080 -
    * 300 - 16 = 764.
    */
   public final int getAvailableWidth() {
      switch (this.edge) {
         case 0:
            SideSheetBehavior leftBehavior = this.sheetBehavior;
            return Math.max(0, leftBehavior.n + leftBehavior.o);
         default:
            SideSheetBehavior rightBehavior = this.sheetBehavior;
            return Math.max(0, rightBehavior.m - rightBehavior.l - rightBehavior.o);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so it cannot fail and the original throwable propagates
      // unchanged. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...); the method never returns.
      throw (T) thrown;
   }
}
