/*
 * Gathers unrelated static helpers alongside two abstract hooks, reset and waitFor, that
 * subclasses must supply. The helpers cover credential Bundle round trips, packing two ints into a
 * long, lock-free AtomicLong counters that saturate or clamp, parsing date strings into epoch
 * milliseconds, runtime-permission grants through a supervision client, socket and stream
 * wrapping, Compose layout and remember helpers, and caching objects in view tags. Most helpers
 * stand alone. parseHttpDate drives indexOfDelimiter to split tokens, mixLongHalves unpacks the
 * layout that joinInts builds, and the credential writers produce exactly the keys
 * bundleToCredentials reads.
 */
package app.util2;

import F0.D_2;

import J0.A_2;
import J0.p_2;

import L.Z_2;
import L.e0_2;

import auth.CredentialsMessages;

import app.account.Credentials;
import app.account.LegacyCredentials;
import app.account.ScopedCredentials;

import dispatch.SwitchLambda;

import app.logging.LoggerFacade;

import policy.SupervisionClient;

import app.supervision.SupervisionAction;
import app.supervision.SupervisionService;

import U0.q_2;
import U0.r_2;

import Z1.B_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import sa.F_2;
import sa.H_2;
import sa.y_2;
import sa.z_2;

import u9.t_2;

import v0.E_2;

public abstract class CommonUtils {
   
    public static final int ALPHA_CODE     = 9;
    public static final int BETA_CODE      = 6;
    public static final int GAMMA_CODE     = 10;
    public static final int DELTA_CODE     = 5;
    public static final int EPSILON_CODE   = 15;
    public static final int ZETA_CODE      = 48;
    
    public abstract void reset();
    public abstract i6.l waitFor(long timeout, TimeUnit unit);
    
    /**
     * Keys here must match those bundleToCredentials reads for the "scoped" type.
     */
    public static final Bundle scopedCredentialsToBundle(ScopedCredentials credentials) {
      H9.j_2.e(credentials, "<this>");
      Bundle bundle = new Bundle();
      bundle.putString("type", "scoped");
      bundle.putString("account_id", credentials.accountId);
      bundle.putString("secret_id", credentials.secretId);
      bundle.putString("secret", credentials.secret);
      return bundle;
   }
    
    /**
     * Returns null after a wtf log for a missing or unknown type or any missing required key; it
     * does not throw for bad bundle contents.
     */
    public static final Credentials bundleToCredentials(Bundle bundle) {
      H9.j_2.e(bundle, "<this>");
      String string;
      string = bundle.getString("type");
      Credentials result = null;
      if (string != null) {
         // The equals check inside each case guards against a different string with the same hash,
         // which then falls through to the unknown-type log.
         switch (string.hashCode()) {
            case -1106578487:
               if (string.equals("legacy")) {
                  string = bundle.getString("account_id");
                  String string2 = bundle.getString("account_secret");
                  if (string != null && string2 != null) {
                     return new LegacyCredentials(string, string2);
                  }

                  CredentialsMessages message = CredentialsMessages.LEGACY_INCOMPLETE;
                  LoggerFacade.logger.wtf((Throwable) null, message);
                  return result;
               }
               break;
            case -907768688:
               if (string.equals("scoped")) {
                  String string3 = bundle.getString("account_id");
                  String string4 = bundle.getString("secret_id");
                  String string5 = bundle.getString("secret");
                  if (string3 != null && string4 != null && string5 != null) {
                     // Arguments go in account_id, secret, secret_id order, not the bundle's key
                     // order.
                     return new ScopedCredentials(string3, string5, string4);
                  }

                  CredentialsMessages message = CredentialsMessages.SCOPED_INCOMPLETE;
                  LoggerFacade.logger.wtf((Throwable) null, message);
                  return result;
               }
         }
      }

      // Missing or unknown credential type
      SwitchLambda message = new SwitchLambda(28, bundle);
      // Reached for a null type, an unrecognised type, or a matching hash whose equals check
      // failed.
      LoggerFacade.logger.wtf((Throwable) null, message);
      return result;
   }

    /**
     * Writes exactly the two keys the "legacy" branch of bundleToCredentials requires.
     */
    public static final Bundle legacyCredentialsToBundle(LegacyCredentials credentials) {
      H9.j_2.e(credentials, "<this>");
      Bundle bundle = new Bundle();
      bundle.putString("type", "legacy");
      bundle.putString("account_id", credentials.accountId);
      bundle.putString("account_secret", credentials.accountSecret);
      return bundle;
   }
    
    /**
     * Splits the long into its upper and lower 32 bits, reversing joinInts, and passes both halves
     * to Ga.a_2.k. The casts truncate, so joinInts(3, -1) comes back as high 3 and low -1.
     */
    public static final long mixLongHalves(long packed) {
      return Ga.a_2.k((int)(packed >> 32), (int)(packed & 0xffffffffL));
   }

    /**
     * Puts '+' only between values, so appending "a" and then "b" to an empty builder gives "a+b"
     * with no leading separator.
     */
    public static final void appendSeparated(StringBuilder builder, String value) {
      if (builder.length() > 0) {
         builder.append('+');
      }
      builder.append(value);
   }

    /**
     * Relaxes StrictMode to LAX for the current thread only. The finally block restores the
     * earlier policy even when the call throws, and any exception still propagates.
     */
    public static Object callUnrestricted(Callable callable) throws Exception {
      StrictMode.ThreadPolicy previousPolicy = StrictMode.getThreadPolicy();

      Object result;
      try {
         StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
         result = callable.call();
      } finally {
         StrictMode.setThreadPolicy(previousPolicy);
      }

      return result;
   }
    
    /**
     * Masking low stops sign extension: joinInts(1, -1) gives 0x00000001FFFFFFFF, while an
     * unmasked -1 would set all 64 bits and erase high.
     */
    public static final long joinInts(int high, int low) {
      return (long)high << 32 | (long)low & 0xffffffffL;
   }
    
    public static F0.a_2 createRequest(String username, D_2 request, long timeout, Q0.b_2 adapter, J0.n_2 options, int lineLimit) {
       t_2 requestDispatcher;
       // The same t_2.a instance serves as both the request and the response dispatcher.
       t_2 responseDispatcher = requestDispatcher = t_2.a;

      return new F0.a_2(new M0.c_2(username, request, requestDispatcher, responseDispatcher, options, adapter), lineLimit, false, timeout);
   }
    
    // Adds to the counter, saturating at Long.MAX_VALUE, which is never changed
    public static void addSaturated(AtomicLong counter, long amount) {
      long current;
      long next;
     // Retries until compareAndSet succeeds, so an update made by another thread between get and
     // set is not lost.
     do {
         current = counter.get();
         if (current == Long.MAX_VALUE) {
            break;
         }
         next = current + amount;
         // A sum that wraps below zero, as Long.MAX_VALUE - 1 plus 5 does, is clamped to
         // Long.MAX_VALUE.
         if (next < 0L) {
         next = Long.MAX_VALUE;
      }
      } while(!counter.compareAndSet(current, next));

   }
    
    public static final y_2 wrapSource(sa.D_2 source) {
      H9.j_2.e(source, "<this>");
      return new y_2(source);
   }

    public static final z_2 wrapSink(F_2 sink) {
      H9.j_2.e(sink, "<this>");
      return new z_2(sink);
   }
    
    /**
     * Links each measurable to the reference that the state returns for its layout id, storing it
     * in the reference and, when present, in the reference's widget.
     */
    public static final void assignMeasurables(r_2 state, List measurables) {
      H9.j_2.e(state, "state");
      H9.j_2.e(measurables, "measurables");
      int index = 0;

      for(int lastIndex = measurables.size() - 1; index <= lastIndex; ++index) {
         E_2 measurable = (E_2)measurables.get(index);
         Object id = androidx.compose.ui.layout.a_2.a(measurable);
         if (id == null) {
            measurable.i();
            // No layout id: use a fresh object as the id
            id = new O6.z_2(18);
         }

         Y0.b_2 reference = state.a(id);
         // The instanceof test also rejects a null result, so an id without a reference is
         // skipped.
         if (reference instanceof Y0.b_2) {
            reference.I = measurable;
            Z0.d_2 widget = reference.J;
            if (widget != null) {
               widget.h0 = measurable;
            }
         }

         measurable.i();
      }

   }

    /**
     * Orders null before any non-null value; identical references, including two nulls, give 0
     * without calling compareTo.
     */
    public static int compareNullable(Comparable first, Comparable second) {
         if (first == second) {
            return 0;
         } else if (first == null) {
            return -1;
         } else {
            return second == null ? 1 : first.compareTo(second);
         }
      }
    
    /**
     * On API 31 and above the value from A_2.a.a(context) goes into J0.d_2; older versions pass 0.
     */
    public static final p_2 createProvider(Context context) {
      J0.b_2 loader = new J0.b_2(context, 0);
      int adjustment;
      if (Build.VERSION.SDK_INT >= 31) {
         adjustment = A_2.a.a(context);
      } else {
         adjustment = 0;
      }

      return new p_2(loader, new J0.d_2(adjustment));
   }
    
    // Returns the first index in [pos, limit) whose date-character status equals !invert, or limit
    public static int indexOfDelimiter(int pos, int limit, String input, boolean invert) {
      // Scanning "Sun, 06" with invert false from 0 returns 0 for 'S', and with invert true from 1
      // it returns 3, the comma. Tab, space and punctuation such as ',' and '-' count as
      // delimiters, while digits, ASCII letters, ':' and other control or non-ASCII characters
      // count as date characters.
      for (; pos < limit; pos++) {
         char c = input.charAt(pos);
         boolean dateCharacter = c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':' || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == ':';
         if (dateCharacter == !invert) {
            return pos;
         }
      }
      return limit;
   }
    
    public static final void ensurePermissionGranted(SupervisionClient client, String permission) {
      H9.j_2.e(client, "<this>");
      SupervisionService service = (SupervisionService)client;
      int grantState;
      // The grant state is read only when this app is device owner; otherwise 0 is assumed, so the
      // grant is always requested.
      if (service.getDevicePolicyManager().isDeviceOwnerApp(service.adminComponent.getPackageName())) {
         grantState = service.getDevicePolicyManager().getPermissionGrantState(service.adminComponent, "com.calsato.ourpactjr", permission);
      } else {
         SupervisionAction notOwner = SupervisionAction.NOT_OWNER;
         LoggerFacade.logger.debug((Throwable) null, notOwner);
         grantState = 0;
      }

      // 1 is DevicePolicyManager's granted state, so an already granted permission is left alone.
      if (grantState != 1) {
         service.setPermissionGrantState(1, permission);
      }

   }
    
    public static final boolean areIntsEqual(int first, int second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }
      return equal;
   }
    
public static final boolean areEqualInts(int first, int second) {
         boolean equal;
         if (first == second) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }

    /**
     * True only when the error has a cause and P9.e_2.b0 matches its message against "getsockname
     * failed"; a null cause or a null message gives false.
     */
    public static final boolean isGetsockNameFailure(AssertionError error) {
      Logger logger = sa.t_2.a;
      boolean result;
      if (error.getCause() != null) {
         String message = error.getMessage();
         boolean matches;
         if (message != null) {
            matches = P9.e_2.b0(message, "getsockname failed");
         } else {
            matches = false;
         }

         if (matches) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }
    
    // Reads time, day of month, month and year from the first tokens matching each pattern
    public static long parseHttpDate(int limit, String value) {
      // Starts at the first date character, skipping any leading delimiters.
      int pos = indexOfDelimiter(0, limit, value, false);
      Matcher timeMatcher = fa.k.m.matcher(value);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;
      int end;

      // Each pass handles the token [pos, end) and then moves pos to the next token start. The
      // end++ at the bottom skips the delimiter already found; if that passes limit,
      // indexOfDelimiter just returns limit.
      for (; pos < limit; pos = indexOfDelimiter(end, limit, value, false)) {
         end = indexOfDelimiter(pos + 1, limit, value, true);
         // region confines matches() to this token, so a pattern must cover the whole token and
         // not just part of it.
         timeMatcher.region(pos, end);

         // Patterns are tried in the order time, day, month, year, and each field is filled once
         // from the first token that fits. Once hour is set, a later time-like token is tried
         // against the remaining patterns instead.
         if (hour == -1 && timeMatcher.usePattern(fa.k.m).matches()) {
            String hourText = timeMatcher.group(1);
            H9.j_2.d(hourText, "matcher.group(1)");
            hour = Integer.parseInt(hourText);
            String minuteText = timeMatcher.group(2);
            H9.j_2.d(minuteText, "matcher.group(2)");
            minute = Integer.parseInt(minuteText);
            String secondText = timeMatcher.group(3);
            H9.j_2.d(secondText, "matcher.group(3)");
            second = Integer.parseInt(secondText);
         } else if (dayOfMonth == -1 && timeMatcher.usePattern(fa.k.l).matches()) {
            String dayText = timeMatcher.group(1);
            H9.j_2.d(dayText, "matcher.group(1)");
            dayOfMonth = Integer.parseInt(dayText);
         } else if (month == -1 && timeMatcher.usePattern(fa.k.k).matches()) {
            String monthText = timeMatcher.group(1);
            H9.j_2.d(monthText, "matcher.group(1)");
            Locale locale = Locale.US;
            H9.j_2.d(locale, "US");
            String monthName = monthText.toLowerCase(locale);
            H9.j_2.d(monthName, "this as java.lang.String).toLowerCase(locale)");
            String monthPatternText = fa.k.k.pattern();
            H9.j_2.d(monthPatternText, "MONTH_PATTERN.pattern()");
            // The month number is the position of the lowercased name within the month pattern's
            // source text, divided by 4.
            month = P9.e_2.i0(monthPatternText, monthName, 0, false, 6) / 4;
         } else if (year == -1 && timeMatcher.usePattern(fa.k.j).matches()) {
            String yearText = timeMatcher.group(1);
            H9.j_2.d(yearText, "matcher.group(1)");
            year = Integer.parseInt(yearText);
         }

         end++;
      }

      // Two-digit years map by a cutoff at 70: "94" becomes 1994 and "06" becomes 2006. Four-digit
      // years pass through both checks unchanged.
      if (70 <= year && year < 100) {
         year += 1900;
      }

      if (year >= 0 && year < 70) {
         year += 2000;
      }

      // These checks reject any field left at -1 and any out-of-range value, and year below 1601
      // also covers an absent year. Days up to 31 pass here; the non-lenient calendar below
      // rejects impossible dates such as February 30 when the time is computed.
      if (year < 1601) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (month == -1) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (1 > dayOfMonth || dayOfMonth >= 32) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (hour < 0 || hour >= 24) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (minute < 0 || minute >= 60) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (second < 0 || second >= 60) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      Calendar calendar = new GregorianCalendar(ga.b_2.e);
      calendar.setLenient(false);
      calendar.set(1, year);
      // Calendar months count from 0, so the 1-based month is shifted down. The field numbers are
      // the Calendar constants for year, month, day of month, hour of day, minute, second and
      // millisecond.
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      // Zeroing milliseconds keeps the result on a whole second.
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }
    
    /**
     * Long.MAX_VALUE marks an unbounded request and is left unchanged. When produced exceeds the
     * current value, for example 5 against 3, the IllegalStateException goes to u6.f_2.B and the
     * counter is set to 0.
     */
    public static void subtractRequested(AtomicLong requested, long produced) {
      long current;
      long next;
      do {
         current = requested.get();
         if (current == Long.MAX_VALUE) {
            break;
         }
         next = current - produced;
         if (next < 0L) {
            u6.f_2.B(
               new IllegalStateException(
                  e2.a_2.h(next, "More produced than requested: "))
            );
            next = 0L;
         }
      } while(!requested.compareAndSet(current, next));

   }
    
    /**
     * Uses the composer's remembered slots. The first slot keeps the U0.p_2 built from scope on
     * first composition, so a different scope passed later is not used. The second slot keeps the
     * measure-policy pair, which is rebuilt when the empty sentinel is seen or composer.g reports
     * the key changed.
     */
    public static final t9.h rememberMeasurer(U0.m_2 scope, e0_2 remeasureRequesterState, q_2 measurer, L.r_2 composer) {
      H9.j_2.e(scope, "scope");
      H9.j_2.e(remeasureRequesterState, "remeasureRequesterState");
      H9.j_2.e(measurer, "measurer");
      composer.V(-441911751);
      composer.V(-3687241);
      Object cached = composer.K();
      Z_2 empty = L.m_2.a;
      if (cached == empty) {
         cached = new U0.p_2(scope);
         composer.e0(cached);
      }

      // Each composer.V group start is closed by one composer.r(false), and the three starts and
      // three ends must stay balanced.
      composer.r(false);
      U0.p_2 constraintSet = (U0.p_2)cached;
      Integer key = 257;
      composer.V(-3686930);
      boolean changed = composer.g(key);
      Object cachedPair = composer.K();
      if (changed || cachedPair == empty) {
         U0.j_2 measurePolicy = new U0.j_2(measurer, constraintSet, remeasureRequesterState);
         C.h onChange = new C.h(remeasureRequesterState, 10, constraintSet);
         cachedPair = new t9.h(measurePolicy, onChange);
         composer.e0(cachedPair);
      }

      composer.r(false);
      t9.h result = (t9.h)cachedPair;
      composer.r(false);
      return result;
   }
    
    /**
     * Resets the permission to grant state 0, the policy default, without checking device
     * ownership.
     */
    public static final void clearPermission(SupervisionClient client, String permission) {
      H9.j_2.e(client, "<this>");
      ((SupervisionService)client).setPermissionGrantState(0, permission);
   }
    
    /**
     * Stores the owner under a fixed view tag id, so readers must use the same id to find it.
     */
    public static final void setBackPressedOwner(View view, d.E_2 onBackPressedDispatcherOwner) {
      H9.j_2.e(view, "<this>");
      H9.j_2.e(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
      view.setTag(2131296960, onBackPressedDispatcherOwner);
   }
    
    public static final sa.b_2 createSocketSink(Socket socket) throws IOException {
      Logger logger = sa.t_2.a;
      // Wraps the output stream with a socket-based timeout and then wraps that sink again with
      // the same timeout object. getOutputStream throws IOException if the socket cannot supply a
      // stream.
      sa.E_2 timeout = new sa.E_2(socket);
      OutputStream outputStream = socket.getOutputStream();
      H9.j_2.d(outputStream, "getOutputStream(...)");
      sa.b_2 sink = new sa.b_2(outputStream, 1, timeout);
      return new sa.b_2(timeout, 0, sink);
   }
    
    public static final sa.c_2 createBufferedSource(InputStream stream) {
      Logger logger = sa.t_2.a;
      H9.j_2.e(stream, "<this>");
      // Each call pairs the stream with a new H_2 instance.
      return new sa.c_2(stream, new H_2());
   }
    
    public static final sa.c_2 createSocketSource(Socket socket) throws IOException {
      Logger logger = sa.t_2.a;
      // Mirrors createSocketSink: the input stream is wrapped with the socket timeout, and then
      // the result is wrapped again with that same timeout.
      sa.E_2 timeout = new sa.E_2(socket);
      InputStream inputStream = socket.getInputStream();
      H9.j_2.d(inputStream, "getInputStream(...)");
      sa.c_2 source = new sa.c_2(inputStream, timeout);
      return new sa.c_2(timeout, source);
   }
    
    public static Z1.z_2 lastItem(B_2 graph) {
      H9.j_2.e(graph, "<this>");
      // Walks the whole sequence to keep its last element, so the cost grows with its length; an
      // empty sequence throws NoSuchElementException.
      Iterator iterator = O9.m_2.c0(graph.t(graph.m, true), Z1.b_2.h).iterator();
      if (!iterator.hasNext()) {
         throw new NoSuchElementException("Sequence is empty.");
      }

      Object last;
      do {
         last = iterator.next();
      } while (iterator.hasNext());

      return (Z1.z_2) last;
   }
    
    public static final C1.a_2 getViewState(View view) {
		 // Creates the holder on first use and stores it in the view's tag, so later calls on the
		 // same view return that same instance.
		 C1.a_2 holder = (C1.a_2)view.getTag(2131296741);
		 if (holder == null) {
          holder = new C1.a_2();
          view.setTag(2131296741, holder);
		 }

		 return holder;
	}
    
}
