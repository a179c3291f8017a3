package app.support;

import android.content.Context;
import android.os.IBinder;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.account.AccountIdentity;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import app.codes.CodedException;
import app.codes.PairResult;
import app.colorspace.ColorValue;
import app.core.ItemContentLambda;
import app.core.ItemRestartLambda;
import app.dao.ViewBindingDelegate;
import app.location.MultiHandler;
import app.logging.LoggerFacade;
import app.presenter.DialogView;
import app.result.ErrorException;
import app.result.ErrorMessage;
import app.result.FailureResponse;
import app.result.MissingDataException;
import app.result.OperationResult;
import app.result.ResultCodeHolder;
import app.result.ResultCodeProvider;
import app.result.SuccessResponse;
import app.result.VoidResponse;
import app.theme.ColorPalette;
import app.theme.StatusKind;
import app.theme.ThemeSettings;
import app.util2.CommonUtils;
import app.util2.EventBus;

import bytes.ByteSequence;
import bytes.ByteSink;
import bytes.OptionSet;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import certs.CertificateSupplier;

import codec.Element;

import collections.ArrayCollection;
import collections.EmptyList;
import collections.ListHelpers;

import components.ComponentBuilder;
import components.FieldState;
import components.Registration;

import composition.ComposeState;
import composition.Composer;
import composition.ComposerDefaults;
import composition.EffectLauncher;
import composition.NodeApplier;
import composition.ProduceStateLambda;
import composition.RecomposeScope;
import composition.RuntimeHelpers;
import composition.SlotEditor;
import composition.State;

import constraints.Anchor;
import constraints.AnchorScope;
import constraints.LinkAction;

import coroutines.EmptyContext;
import coroutines.JobContext;

import dispatch.LifecycleHandle;
import dispatch.LifecycleSource;
import dispatch.LifecycleStage;

import enums.EntryList;

import errors.UnexpectedBranchError;

import factories.ConstantFactory;

import fonts.ResourceFontSpec;
import fonts.VariationSettings;
import fonts.Weight;

import fragments.FragmentRef;
import fragments.HostActivity;

import functions.DomainFilter;
import functions.Function0;
import functions.Function2;

import futures.CompletableResult;
import futures.Listener;
import futures.Waiter;

import graphics.EdgeInsets;

import insets.FixedInsets;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import lambdas.LambdaFactory;

import lang.EntryIterator;

import lazylayout.ItemProvider;

import lifecycle.CollectLambda;
import lifecycle.LocalOwners;

import navigation.SendVerificationEvent;

import org.xmlpull.v1.XmlPullParserException;

import platform.VersionCheck;

import saveable.SaveableHolder;

import strings.LogStrings;

import tasks.DismissedEvent;
import tasks.EmailChangedEvent;
import tasks.TaskScheduler;

import text.Selection;

import time.DateValue;

import timeformat.IsoFormatter;

import tls.DomainFilterImpl;
import tls.LoginState;
import tls.SessionHandshake;

import tlsutil.GmtTimeZones;

import uikit.MappedStream;
import uikit.StatusKindMappings;
import uikit.UnbindObserver;

import units.SizeUnit;
import units.TextSize;

import versioninfo.ContextVersionFactory;
import versioninfo.VersionInfo;

import versions.ProtocolNames;

/**
 * Static helpers. appContext and instantAppFlag form the cache behind isInstantApp2, which writes
 * them under the class lock.
 */
public abstract class CompatUtils {
    public static Context appContext;
    public static Boolean instantAppFlag;
    // Packed line-break setting: Strategy.Simple, Strictness.Normal, WordBreak.None
    public static final int SIMPLE_LINE_BREAK;

    static {
        // 66305 is 0x010301: strategy 1 in bits 0–7, strictness 3 in bits 8–15 and word break 1 in
        // bits 16–23. describeLineBreak reads these as the values named above.
        SIMPLE_LINE_BREAK = 66305;
    }

    public static boolean resolveBooleanAttribute(Context context, int resId, boolean fallback) {
        TypedValue typedValue = resolveThemeAttribute(context, resId);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. The fallback is kept when the attribute is
        // missing or holds any other type.
        if (typedValue != null && typedValue.type == 18) {
            fallback = typedValue.data != 0;
        }
        return fallback;
    }

    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Resolves through references and returns null when the theme does not define the
        // attribute. Each call allocates a new TypedValue.
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    public static TypedValue requireThemeAttribute(int resId, Context context, String parameterName) {
        TypedValue resolved = resolveThemeAttribute(context, resId);
        if (resolved != null) {
            return resolved;
        }
        // The message names the caller's parameter and the attribute's resource name.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{parameterName, context.getResources().getResourceName(resId)}));
    }

    /**
     * Reads one field per byte: bits 0–7 for strategy, 8–15 for strictness and 16–23 for word
     * break. Bits above 23 are ignored, and any unlisted field value prints "Invalid".
     */
    public static String describeLineBreak(int i) {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("LineBreak(strategy=");
        sb.append(EventBus.strategyEquals(i & 255, 1) ? "Strategy.Simple" : EventBus.strategyEquals(i & 255, 2) ? "Strategy.HighQuality" : EventBus.strategyEquals(i & 255, 3) ? "Strategy.Balanced" : EventBus.strategyEquals(i & 255, 0) ? "Strategy.Unspecified" : "Invalid");
        sb.append(", strictness=");
        sb.append(CommonUtils.areEqualInts((i >> 8) & 255, 1) ? "Strictness.None" : CommonUtils.areEqualInts((i >> 8) & 255, 2) ? "Strictness.Loose" : CommonUtils.areEqualInts((i >> 8) & 255, 3) ? "Strictness.Normal" : CommonUtils.areEqualInts((i >> 8) & 255, 4) ? "Strictness.Strict" : CommonUtils.areEqualInts((i >> 8) & 255, 0) ? "Strictness.Unspecified" : "Invalid");
        sb.append(", wordBreak=");
        if ((i >> 16 & 255) == 1) {
            str = "WordBreak.None";
        } else {
            str = (i >> 16 & 255) == 2 ? "WordBreak.Phrase" : (i >> 16 & 255) == 0 ? "WordBreak.Unspecified" : "Invalid";
        }
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }

    public static final String formatDate(DateValue hVar, String str) {
        IsoFormatter formatter = IsoFormatter.ofPattern(str);
        return formatter.format(hVar);
    }

    /**
     * Formats a nanosecond count as µs, ms or s, rounded half away from zero and right-aligned to
     * six characters. The borders sit at 999500 and 999500000, so a value that would round to 1000
     * of one unit moves up to the next unit: 999499 gives "999 µs" and 999500 gives "1 ms".
     */
    public static final String formatDuration(long j) {
        String str;
        if (j > -999500000) {
            if (j > -999500) {
                if (j <= 0) {
                    // Java division truncates toward zero, so negatives subtract half a unit to
                    // round like positives. For example, -1500 gives "-2 µs" and 0 gives "0 µs".
                    str = LogStrings.appendToString((j - 500) / 1000, " µs", new StringBuilder());
                } else if (j >= 999500) {
                    if (j < 999500000) {
                        str = LogStrings.appendToString((j + 500000) / 1000000, " ms", new StringBuilder());
                    } else {
                        // The seconds suffix has a trailing space so all three suffixes are three
                        // characters wide.
                        str = LogStrings.appendToString((j + 500000000) / 1000000000, " s ", new StringBuilder());
                    }
                } else {
                    str = LogStrings.appendToString((j + 500) / 1000, " µs", new StringBuilder());
                }
            } else {
                str = LogStrings.appendToString((j - 500000) / 1000000, " ms", new StringBuilder());
            }
        } else {
            str = LogStrings.appendToString((j - 500000000) / 1000000000, " s ", new StringBuilder());
        }
        // %6s pads on the left but never truncates, so longer strings widen the column.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    public static Registration buildComponent(String str, String str2) {
        VersionInfo versionInfo = new VersionInfo(str, str2);
        ComponentBuilder builder = Registration.builder(VersionInfo.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(1, versionInfo);
        return builder.build();
    }

    /**
     * Inserts str2 followed by "-" at position i of str; i must be 0 to str.length(), or substring
     * throws. Example: (3, "abcdef", "x") gives "abcx-def", and an empty str2 returns str
     * unchanged.
     */
    public static String insertDelimiter(int i, String str, String str2) {
        String substring = str.substring(0, i);
        String str3 = str2.length() != 0 ? str2 + "-" : str2;
        String substring2 = str.substring(i);
        return substring + str3 + substring2;
    }

    /**
     * i2 marks defaulted arguments: bit 2 resets weight to NORMAL and bit 4 resets i to 0. Other
     * bits change nothing here.
     */
    public static ResourceFontSpec createStateHolder(int value, Weight weight, int i, int i2) {
        if ((i2 & 2) != 0) {
            weight = Weight.NORMAL;
        }
        if ((i2 & 4) != 0) {
            i = 0;
        }
        return new ResourceFontSpec(value, weight, i, new VariationSettings(), 0);
    }

    public static final void logDebug(DismissedEvent dismissedEvent, EmailChangedEvent emailChangedEvent, String str) {
        // str is padded to 22 characters, left-aligned, so the ": " separator lines up across
        // messages.
        TaskScheduler.logger.fine(emailChangedEvent.name + " " + String.format("%-22s", new Object[]{str}) + ": " + dismissedEvent.name);
    }

    public static Registration createComponent(String str, MultiHandler multiHandler) {
        ComponentBuilder builder = Registration.builder(VersionInfo.class);
        builder.type = 1;
        // Declares Context as a required dependency of this VersionInfo registration.
        builder.add(FieldState.required(Context.class));
        builder.factory = new ContextVersionFactory(str, 0, multiHandler);
        return builder.build();
    }

    /**
     * Finds the first StatusKind whose code equals result with a linear scan. No match gives null,
     * which becomes key -1 and lands on default. Case labels are StatusKindMappings values for the
     * kind's ordinal, not codes. The resolve methods below use the same lookup.
     */
    public static final int resolveIconRes(int result) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
                return 2131165338;
            case 2:
                return 2131165332;
            case 3:
                return 2131165341;
            case 4:
                return 2131165339;
            case 5:
                return 2131165342;
            case 6:
                return 2131165333;
            case 7:
                return 2131165334;
            case 8:
            // Mapping 8 and unknown codes share one drawable.
            default:
                return 2131165335;
            case 9:
                return 2131165336;
            case 10:
                return 2131165337;
            case 11:
                return 2131165340;
        }
    }

    public static final int resolveColorRes(int result) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
                return 2131034115;
            case 2:
                return 2131034112;
            case 3:
                return 2131034118;
            case 4:
                return 2131034116;
            case 5:
            // Mappings 5 to 8 and unknown codes share one color resource.
            case 6:
            case 7:
            case 8:
            default:
                return 2131034950;
            case 9:
                return 2131034113;
            case 10:
                return 2131034114;
            case 11:
                return 2131034117;
        }
    }

    public static final int resolveTintRes(int result) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            // Only mappings 1 to 3 get a separate resource; everything else, unknown codes
            // included, gets the default.
            case 1:
            case 2:
            case 3:
                return 2131034895;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                return 2131034950;
        }
    }

    public static final long resolveBackgroundColor(int i) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != i);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
                return ColorPalette.colorBlack;
            case 2:
                return ColorPalette.colorHint;
            case 3:
                return ColorPalette.colorDisabled;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                return ColorPalette.colorWhite;
        }
    }

    public static final long resolveBorderWidth(int i) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != i);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            // Mappings 4 to 7 and 10 give colorWhite; everything else, unknown codes included,
            // gives colorOnPrimary.
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
                return ColorPalette.colorWhite;
            case 8:
            case 9:
            default:
                return ColorPalette.colorOnPrimary;
        }
    }

    public static final long resolveDisabledColor(int i) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != i);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
            case 2:
            case 3:
                // Mappings 1 to 3 get colorError at 25% alpha; all others get the full color.
                return ColorValue.copyWithAlpha(0.25f, ColorPalette.colorError);
            default:
                return ColorPalette.colorError;
        }
    }

    public static final long resolveOverlayColor(int i) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != i);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            // Unknown codes (-1) are listed explicitly and get colorWhite, while the default
            // branch returns colorOnPrimary.
            case -1:
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
            case 11:
                return ColorPalette.colorWhite;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            default:
                return ColorPalette.colorOnPrimary;
        }
    }

    public static final long resolveSurfaceColor(int result) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
            case 2:
            case 3:
                return ColorPalette.colorWhite;
            default:
                return ColorPalette.colorOnPrimary;
        }
    }

    public static final long resolveTextSize(int result) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
                return ColorPalette.colorOnError;
            case 2:
                return ColorPalette.colorOnSurface;
            case 3:
                return ColorPalette.colorOutline;
            case 4:
                return ColorPalette.colorSecondary;
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return ColorPalette.colorWhite;
            case 9:
                return ColorPalette.colorShadow;
            case 10:
                return ColorPalette.colorDivider;
            case 11:
                return ColorPalette.colorHighlight;
        }
    }

    public static final long resolveColor(int result) {
        EntryList entries = StatusKind.entries;
        EntryIterator iterator = new EntryIterator(3, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        switch (kind == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[kind.ordinal()]) {
            case 1:
            case 2:
            case 3:
                return ColorPalette.colorWhite;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                return ColorPalette.colorPrimary;
        }
    }

    public static void addAnchor(AnchorScope scope, Anchor anchor) {
        scope.actions.add(new LinkAction(scope, anchor, 0, 0, 0));
    }

    // Sorts the options, drops entries shadowed by an earlier-listed prefix and encodes the rest as an int trie.
    public static OptionSet buildOptions(ByteSequence... byteStrings) {
        // The trie's results are caller indexes: positions in the options array in the order
        // given, not in sorted order.
        int length = byteStrings.length;
        int i = 0;
        // With no options, the trie is one select node with zero choices and no prefix match.
        if (length == 0) {
            ByteSequence[] empty = new ByteSequence[0];
            int[] trie = {0, -1};
            return new OptionSet(empty, trie);
        }
        ArrayCollection collection = new ArrayCollection(byteStrings, false);
        ArrayList list = new ArrayList<>(collection);
        if (list.size() > 1) {
            // Sorted order is required both by buildTrieNode and by the prefix pruning below.
            Collections.sort(list);
        }
        int length1 = byteStrings.length;
        ArrayList placeholders = new ArrayList<>(length1);
        for (ByteSequence byteString : byteStrings) {
            placeholders.add(Integer.valueOf(-1));
        }
        Integer[] integers = (Integer[]) placeholders.toArray(new Integer[0]);
        // indexes[k] is the caller's position of the k-th sorted option. It is removed in step
        // with list, so both stay aligned.
        ArrayList indexes = ListHelpers.mutableListOf(Arrays.copyOf(integers, integers.length));
        int callerIndex = 0;
        for (ByteSequence byteString : byteStrings) {
            indexes.set(ListHelpers.binarySearch(list, byteString), callerIndex);
            callerIndex++;
        }
        // After sorting, an empty option would come first, so checking index 0 covers every
        // option.
        if (((ByteSequence) list.get(0)).size() <= 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        int next;
        for (int a = 0; a < list.size(); a = next) {
            ByteSequence prefix = (ByteSequence) list.get(a);
            int b;
            next = b = a + 1;
            // Sorting keeps every option that starts with prefix directly after it, so the scan
            // stops at the first one that does not.
            while (b < list.size()) {
                ByteSequence candidate = (ByteSequence) list.get(b);
                if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                    break;
                }
                if (candidate.size() == prefix.size()) {
                    throw new IllegalArgumentException("duplicate option: " + candidate);
                }
                // A longer option listed after its prefix can never be chosen, because the prefix
                // matches first, so it is removed. One listed before its prefix is kept. Example:
                // ("ab", "abc") drops "abc", while ("abc", "ab") keeps both. b is not advanced
                // after a removal because the next entry shifts into slot b.
                if (((Number) indexes.get(b)).intValue() > ((Number) indexes.get(a)).intValue()) {
                    list.remove(b);
                    indexes.remove(b);
                    continue;
                }
                b++;
            }
        }
        ByteSink sink = new ByteSink();
        buildTrieNode(0L, sink, 0, list, 0, list.size(), indexes);
        // The sink holds 4-byte ints, so its byte size divided by 4 is the trie length.
        int[] trie = new int[(int) (sink.size / 4)];
        while (!sink.exhausted()) {
            trie[i] = sink.readInt();
            i++;
        }
        // Options are returned in caller order to match the indexes stored in the trie.
        Object[] copy = Arrays.copyOf(byteStrings, byteStrings.length);
        ByteSequence[] options = (ByteSequence[]) copy;
        return new OptionSet(options, trie);
    }

    /**
     * A null cipher suite or protocol throws IllegalStateException. A NULL_WITH_NULL_NULL suite or
     * protocol "NONE", which JSSE reports for a session with no completed handshake, throws
     * IOException.
     */
    public static SessionHandshake handshakeFromSession(SSLSession sSLSession) throws IOException {
        List list;
        Certificate[] certificateArr;
        List list2;
        List list3 = EmptyList.INSTANCE;
        String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        } else if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        } else {
            DomainFilterImpl suite = DomainFilterImpl.lookup.forName(cipherSuite);
            String protocol = sSLSession.getProtocol();
            if (protocol == null) {
                throw new IllegalStateException("tlsVersion == null".toString());
            } else if (!"NONE".equals(protocol)) {
                LoginState tlsVersion = ProtocolNames.parse(protocol);
                try {
                    Certificate[] peerCertificates = sSLSession.getPeerCertificates();
                    list = peerCertificates != null ? GmtTimeZones.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length)) : list3;
                } catch (SSLPeerUnverifiedException e2) {
                    list = list3;
                }
                // When no local certificates were sent, the list is empty; otherwise the array is
                // copied before wrapping.
                certificateArr = sSLSession.getLocalCertificates();
                if (certificateArr != null) {
                    list2 = GmtTimeZones.immutableListOf(Arrays.copyOf(certificateArr, certificateArr.length));
                } else {
                    list2 = list3;
                }
                return new SessionHandshake(tlsVersion, suite, list2, new CertificateSupplier(list, 2));
            } else {
                throw new IOException("tlsVersion == NONE");
            }
        }
    }

    // Writes the trie node for entries [from, to) at the given depth; child nodes go to a separate sink appended after it.
    public static void buildTrieNode(long base, ByteSink sink, int depth, ArrayList byteStrings, int from, int to, ArrayList indexes) {
        // Preconditions: the range [from, to) is non-empty, sorted and free of duplicates, and
        // every entry is at least depth bytes long. base is the absolute int offset where this
        // sink's first int will sit in the finished trie.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int i = from; i < to; i++) {
            if (((ByteSequence) byteStrings.get(i)).size() < depth) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        ByteSequence first = (ByteSequence) byteStrings.get(from);
        ByteSequence last = (ByteSequence) byteStrings.get(to - 1);
        int prefixIndex;
        // An entry that ends exactly at depth matches before any further byte, so its caller index
        // becomes this node's prefix index and it leaves the branches. Sorting puts it first, and
        // duplicates were rejected, so at most one entry can end here.
        if (depth == first.size()) {
            prefixIndex = ((Number) indexes.get(from)).intValue();
            from++;
            first = (ByteSequence) byteStrings.get(from);
        } else {
            prefixIndex = -1;
        }
        // Because the range is sorted, all entries share their byte at depth exactly when the
        // first and last do. That decides between a scan node (same byte) and a select node (bytes
        // differ).
        if (first.byteAt(depth) != last.byteAt(depth)) {
            // Select node: one branch per distinct byte at this depth.
            int selectChoiceCount = 1;
            // Distinct bytes are counted by comparing neighbours, which works only because the
            // range is sorted.
            for (int i = from + 1; i < to; i++) {
                if (((ByteSequence) byteStrings.get(i - 1)).byteAt(depth) != ((ByteSequence) byteStrings.get(i)).byteAt(depth)) {
                    selectChoiceCount++;
                }
            }
            // Select layout, in ints: choice count, prefix index, the distinct bytes in ascending
            // order, then one target per byte. Children start right after that fixed-size block,
            // so their absolute offset is known before any child is written. Example: options "a"
            // and "b" give {2, -1, 97, 98, 0, 1}.
            long childNodesOffset = sink.size / 4 + base + 2 + selectChoiceCount * 2;
            sink.writeInt(selectChoiceCount);
            sink.writeInt(prefixIndex);
            for (int i = from; i < to; i++) {
                byte rangeByte = ((ByteSequence) byteStrings.get(i)).byteAt(depth);
                if (i == from || rangeByte != ((ByteSequence) byteStrings.get(i - 1)).byteAt(depth)) {
                    // Bytes are stored unsigned, 0 to 255.
                    sink.writeInt(rangeByte & 255);
                }
            }
            ByteSink childNodes = new ByteSink();
            int rangeIndex;
            for (int rangeStart = from; rangeStart < to; rangeStart = rangeIndex) {
                byte rangeByte = ((ByteSequence) byteStrings.get(rangeStart)).byteAt(depth);
                int scan = rangeStart + 1;
                while (true) {
                    if (scan >= to) {
                        rangeIndex = to;
                        break;
                    }
                    if (rangeByte != ((ByteSequence) byteStrings.get(scan)).byteAt(depth)) {
                        rangeIndex = scan;
                        break;
                    }
                    scan++;
                }
                // A lone entry that ends right after this byte needs no child node, so its caller
                // index is the target. Targets of 0 or more are caller indexes; negative targets
                // are minus a child node's absolute offset.
                if (rangeStart + 1 == rangeIndex && depth + 1 == ((ByteSequence) byteStrings.get(rangeStart)).size()) {
                    sink.writeInt(((Number) indexes.get(rangeStart)).intValue());
                } else {
                    // The child is about to be written where childNodes currently ends, so that
                    // position plus childNodesOffset is its absolute offset.
                    sink.writeInt((int) (childNodes.size / 4 + childNodesOffset) * -1);
                    buildTrieNode(childNodesOffset, childNodes, depth + 1, byteStrings, rangeStart, rangeIndex, indexes);
                }
            }
            // Child nodes follow this node's header and targets, matching the offsets computed
            // above.
            sink.writeAll(childNodes);
        } else {
            // Scan node: the shared bytes of all entries in the range.
            int min = Math.min(first.size(), last.size());
            // The count stops at the shorter of first and last or at their first differing byte;
            // by sorted order, every entry in between shares those bytes. It is at least 1 here,
            // so a scan node's first int is always negative and a select node's never is.
            int scanByteCount = 0;
            for (int i = depth; i < min && first.byteAt(i) == last.byteAt(i); i++) {
                scanByteCount++;
            }
            // Scan layout, in ints: minus the byte count, prefix index, the bytes, then one
            // target. Example: the single option "ab" gives {-2, -1, 97, 98, 0}.
            long childNodesOffset = sink.size / 4 + base + 2 + scanByteCount + 1L;
            sink.writeInt(-scanByteCount);
            sink.writeInt(prefixIndex);
            int end = scanByteCount + depth;
            for (int i = depth; i < end; i++) {
                sink.writeInt(first.byteAt(i) & 255);
            }
            // A single remaining entry must end right after the scanned bytes, and its caller
            // index is the target.
            if (from + 1 == to) {
                if (end != ((ByteSequence) byteStrings.get(from)).size()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                sink.writeInt(((Number) indexes.get(from)).intValue());
            } else {
                ByteSink childNodes = new ByteSink();
                // Several entries go on past the scanned bytes, so the target points at one child
                // node built at depth end.
                sink.writeInt((int) (childNodes.size / 4 + childNodesOffset) * -1);
                buildTrieNode(childNodesOffset, childNodes, end, byteStrings, from, to, indexes);
                sink.writeAll(childNodes);
            }
        }
    }

    public static final ViewBindingDelegate wrapWithPresenter(FragmentRef fragmentRef, DomainFilter domainFilter) {
        return new ViewBindingDelegate(fragmentRef, domainFilter);
    }

    // Restartable item body: skipped when its inputs are unchanged, otherwise shows the item inside its saved-state scope.
    public static final void renderWithContent(ItemProvider itemProvider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        // changed carries two bits per parameter: itemProvider in 0x6, stateHolder in 0x30, index
        // in 0x180 and key in 0xc00. Where a pair is 0, the composer compares the value itself and
        // sets the higher bit for changed or the lower bit for unchanged.
        composer.startRestartGroup(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(index) ? 256 : 128;
        }
        // 0x493 selects bit 0 and the lower bit of each pair. 1170 means all four parameters are
        // unchanged and bit 0 is clear; only then, and only while the composer is skipping, is the
        // body skipped. Otherwise the content runs through stateHolder, which must be a
        // SaveableHolder.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(key) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((SaveableHolder) stateHolder).provide(key, LambdaFactory.create(980966366, new ItemContentLambda(index, itemProvider, key), composer), composer, 48);
        }
        // When a scope comes back, the restart lambda captures the same arguments, including the
        // original changed flags, so a restart replays this call.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemRestartLambda(itemProvider, stateHolder, index, key, changed);
        }
    }

    /**
     * Does nothing for a null activity or when the root view has no window token, as happens
     * before it is attached.
     */
    public static final void hideKeyboard(HostActivity activity) {
        if (activity == null) {
            return;
        }
        View rootView = activity.getWindow().getDecorView().getRootView();
        IBinder windowToken = rootView != null ? rootView.getWindowToken() : null;
        if (windowToken == null) {
            return;
        }
        // "input_method" is Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static SendVerificationEvent checkAttributeType(TypedValue typedValue, SendVerificationEvent type, SendVerificationEvent foundType, String str, String str2) throws XmlPullParserException {
        // With no expected type, the found type is adopted, and a matching type is kept. Any other
        // combination throws with str, str2 and the raw data in the message.
        if (type == null || type == foundType) {
            return type == null ? foundType : type;
        }
        StringBuilder message = LogStrings.concatToBuilder("Type is ", str, " but found ", str2, ": ");
        message.append(typedValue.data);
        throw new XmlPullParserException(message.toString());
    }

    /**
     * Only a ChildIdentity is returned. Null logs at debug and sets NO_IDENTITY; ParentIdentity
     * and AccountIdentity log via wtf and set METHOD_NOT_ALLOWED_FOR_PARENT. holder may be null,
     * in which case only the log happens. Any other Identity type throws UnexpectedBranchError.
     */
    public static final ChildIdentity resolveIdentity(Identity identity, ResultCodeHolder holder) {
        ChildIdentity child = null;
        if (identity == null) {
            ErrorMessage missing = ErrorMessage.MISSING_IDENTITY;
            LoggerFacade.logger.debug(null, missing);
            if (holder != null) {
                holder.resultCode = PairResult.NO_IDENTITY;
            }
            return null;
        }
        // Parent and account are tested before child, so a type matching more than one takes the
        // earlier branch.
        if (identity instanceof ParentIdentity) {
            ErrorMessage errorMessage = ErrorMessage.PARENT_IDENTITY;
            LoggerFacade.logger.wtf(null, errorMessage);
            if (holder == null) {
                return child;
            }
        } else if (identity instanceof AccountIdentity) {
            ErrorMessage errorMessage2 = ErrorMessage.ACCOUNT_IDENTITY;
            LoggerFacade.logger.wtf(null, errorMessage2);
            if (holder == null) {
                return child;
            }
        } else if (identity instanceof ChildIdentity) {
            return (ChildIdentity) identity;
        } else {
            throw new UnexpectedBranchError(17);
        }
        holder.resultCode = PairResult.METHOD_NOT_ALLOWED_FOR_PARENT;
        return child;
    }

    public static final long packFloatBits(float f, long j) {
        // The float's raw bits fill the low 32 bits and j supplies the high bits. j's low 32 bits
        // are ORed in as well, so callers pass them as zero. Example: packIntToLong(16) gives
        // 0x141800000, since 16f has bits 0x41800000.
        long packed = j | Float.floatToIntBits(f) & 4294967295L;
        SizeUnit[] unitTypes = TextSize.UNIT_TYPES;
        return packed;
    }

    public static final long packDoubleToLong(double d) {
        // The double is narrowed to float first, so any precision beyond float is lost. The tag 1L
        // << 32 lies in bits 32–39, so isNotSet returns false for these values.
        return packFloatBits((float) d, 4294967296L);
    }

    public static final long packIntToLong(int i) {
        return packFloatBits(i, 4294967296L);
    }

    /**
     * Start goes in the high 32 bits and end in the low 32; end may be less than start. Example:
     * packRange(2, 5) gives 0x0000000200000005.
     */
    public static final long packRange(int i, int i2) {
        if (i < 0) {
            String message = "start cannot be negative. [start: " + i + ", end: " + i2 + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (i2 < 0) {
            String message = "end cannot be negative. [start: " + i + ", end: " + i2 + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int none = Selection.NONE;
        return i2 & 4294967295L | (long) i << 32;
    }

    /**
     * Synchronized because the answer is cached in the shared static fields appContext and
     * instantAppFlag. The cache is reused only for the same application context object, compared
     * by identity.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = instantAppFlag;
            if (bool != null && context2 == applicationContext) {
                return bool.booleanValue();
            }
        }
        // Cleared first, so a failure below cannot leave an answer tied to an older context.
        instantAppFlag = null;
        boolean z = false;
        // PackageManager.isInstantApp exists from API 26. Older releases are probed by loading the
        // instant-apps runtime class through the caller's class loader.
        if (VersionCheck.isAtLeastOreo()) {
            instantAppFlag = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                z = true;
            } catch (ClassNotFoundException unused) {
                // Runtime class absent: not running as an instant app.
            }
            instantAppFlag = Boolean.valueOf(z);
        }
        // The context is recorded only after the flag is set.
        appContext = applicationContext;
        return instantAppFlag.booleanValue();
    }

    /**
     * Closes groups until i lies strictly inside the current parent group, or until the writer is
     * at root with i equal to 0.
     */
    public static final void advanceUntil(SlotEditor writer, NodeApplier applier, int i) {
        while (true) {
            if (i <= writer.parent || i >= writer.currentGroupEnd) {
                if (writer.parent != 0 || i != 0) {
                    writer.skipGroup();
                    // The applier moves up before a group holding a node is closed, keeping its
                    // position in step with the writer.
                    if (RuntimeHelpers.isNode(writer.groups, writer.groupAddress(writer.parent))) {
                        applier.up();
                    }
                    writer.closeGroup();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * True when bits 32–39 are all zero; the low 32 bits are not examined.
     */
    public static final boolean isNotSet(long j) {
        SizeUnit[] unitTypes = TextSize.UNIT_TYPES;
        return (j & 0xff00000000L) == 0L;
    }

    // Collects the mapped settings stream into a state while the lifecycle is at least STARTED.
    public static final State collectStringResAsState(Context context, Composer composer) {
        // The four rememberedValue reads below happen in the same order on every call: collector,
        // state, effect block, launcher. Each one is paired with the update that follows it.
        composer.startGroup(-1122824162);
        Object[] keys = new Object[4];
        MappedStream stream = new MappedStream(ThemeSettings.from(context).changes(), 0);
        keys[0] = stream;
        // This is the value the state holds until the stream first emits.
        Integer initial = 2131886548;
        LifecycleSource owner = (LifecycleSource) composer.consume(LocalOwners.LIFECYCLE_OWNER);
        LifecycleStage minStage = LifecycleStage.STARTED;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        LifecycleHandle lifecycle = owner.lifecycle();
        keys[1] = lifecycle;
        keys[2] = minStage;
        keys[3] = emptyContext;
        // The collector is rebuilt when the lifecycle, minimum stage, context or stream instance
        // changes.
        boolean inputsChanged = composer.changedInstance(lifecycle) | composer.changed(minStage) | composer.changedInstance(emptyContext) | composer.changedInstance(stream);
        Object collector = composer.rememberedValue();
        ComposeState empty = ComposerDefaults.EMPTY;
        if (inputsChanged || collector == empty) {
            CollectLambda collectLambda = new CollectLambda(lifecycle, minStage, emptyContext, stream, null);
            composer.updateRememberedValue(collectLambda);
            collector = collectLambda;
        }
        Function2 producer = (Function2) collector;
        Object remembered = composer.rememberedValue();
        // The state is remembered once with no keys, so it keeps its last value even when the
        // collector or effect is replaced.
        if (remembered == empty) {
            remembered = RuntimeHelpers.mutableStateOf(initial, ComposeState.STRUCTURAL_POLICY);
            composer.updateRememberedValue(remembered);
        }
        State state = (State) remembered;
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.changedInstance(producer);
        Object effectBlock = composer.rememberedValue();
        // A new effect block is made only when the collector instance changes.
        if (producerChanged || effectBlock == empty) {
            effectBlock = new ProduceStateLambda(producer, state, null);
            composer.updateRememberedValue(effectBlock);
        }
        Function2 block = (Function2) effectBlock;
        JobContext coroutineContext = composer.parentContext.coroutineContext();
        Object[] effectKeys = Arrays.copyOf(keysCopy, keysCopy.length);
        boolean keysChanged = false;
        // |= does not short-circuit, so every key goes through changed on every pass.
        for (Object key : effectKeys) {
            keysChanged |= composer.changed(key);
        }
        Object launched = composer.rememberedValue();
        // The launcher is replaced on first composition or when any key changes, and it is given
        // the parent's coroutine context.
        if (keysChanged || launched == empty) {
            composer.updateRememberedValue(new EffectLauncher(coroutineContext, block));
        }
        composer.end(false);
        return state;
    }

    public static final MappedStream stringResFlow(Context context) {
        return new MappedStream(ThemeSettings.from(context).changes(), 1);
    }

    public static final boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    public static final PairResult logAndGetResultCode(ResultCodeProvider provider, Function0 message) {
        // Only providers that are Throwables are logged. The message goes to the logger as an
        // unevaluated Function0.
        if (provider instanceof Throwable) {
            Throwable error = (Throwable) provider;
            LoggerFacade.logger.warn(error, message);
        }
        return provider.resultCode();
    }

    public static final boolean allowsRequestBody(String method) {
        // The comparison is case-sensitive, and method must not be null.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static final OperationResult runCatchingResult(Function0 block, Function0 errorMessage) {
        // Only Exception is caught, so Errors propagate. ErrorException, MissingDataException and
        // CodedException are logged as warnings with their own result code. Anything else is
        // logged via wtf and keeps its code if it provides one, else it gets UNEXPECTED_ERROR.
        try {
            return new SuccessResponse(block.invoke());
        } catch (Exception e) {
            PairResult code;
            if (e instanceof ErrorException || e instanceof MissingDataException || e instanceof CodedException) {
                code = logAndGetResultCode((ResultCodeProvider) e, errorMessage);
            } else {
                LoggerFacade.logger.wtf(e, errorMessage);
                code = e instanceof ResultCodeProvider ? ((ResultCodeProvider) e).resultCode() : PairResult.UNEXPECTED_ERROR;
            }
            return new FailureResponse(code);
        }
    }

    public static final VoidResponse runCatchingVoid(Function0 errorMessage, DomainFilter block) {
        try {
            ResultCodeHolder holder = new ResultCodeHolder();
            // block reports failure by setting holder.resultCode; if it stays null, the result is
            // SUCCESS. Exceptions map as in runCatchingResult.
            block.apply(holder);
            PairResult code = holder.resultCode;
            if (code != null) {
                return new VoidResponse(code);
            }
            return new VoidResponse(PairResult.SUCCESS);
        } catch (Exception e) {
            PairResult code;
            if (e instanceof ErrorException || e instanceof MissingDataException || e instanceof CodedException) {
                code = logAndGetResultCode((ResultCodeProvider) e, errorMessage);
            } else {
                LoggerFacade.logger.wtf(e, errorMessage);
                code = e instanceof ResultCodeProvider ? ((ResultCodeProvider) e).resultCode() : PairResult.UNEXPECTED_ERROR;
            }
            return new VoidResponse(code);
        }
    }

    public static final FixedInsets toFixedInsets(EdgeInsets insets) {
        int left = insets.left;
        int right = insets.right;
        int bottom = insets.bottom;
        int top = insets.top;
        // FixedInsets takes left, top, right, bottom, which is not the order the fields are read
        // in.
        return new FixedInsets(left, top, right, bottom);
    }

    public abstract void writeString(String value, int position, boolean flag);

    public abstract void writeText(String value);

    public abstract void writeBuffer(ByteBuffer buffer);

    public abstract void writeElement(Element element);

    public abstract void linkWaiter(Waiter waiter, Waiter next);

    public abstract void assignThread(Waiter waiter, Thread thread);

    public abstract boolean replaceListener(CompletableResult future, Listener expect, Listener update);

    public abstract boolean replaceValue(CompletableResult future, Object expect, Object update);

    public abstract boolean replaceWaiter(CompletableResult future, Waiter expect, Waiter update);
}
