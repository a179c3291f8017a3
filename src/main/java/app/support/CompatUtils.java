/*
 * Static helpers for Android screens: they bind ButterKnife views to a lifecycle, turn a block's
 * outcome or exception into a result code, format threetenbp dates, hide the soft keyboard and map
 * an integer code to StatusKind-dependent constants. executeSafely and executeWithResult share one
 * exception mapping, and both route ErrorException, MissingDataException and ApiException through
 * logAndGetResultCode. executeWithResult hands its block a ResultCodeHolder, which resolveIdentity
 * can fill when an identity is missing or of the wrong kind. Each resolve method repeats the same
 * linear search over StatusKind.entries followed by a switch. collectStringResAsState keeps a
 * Compose state fed from the theme settings stream, and rememberContextState only casts its
 * result.
 */
package app.support;

import app.logging.LoggerFacade;
import app.account.AccountIdentity;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import app.result.ErrorMessage;
import kotlin.NoWhenBranchMatchedException;
import app.result.ErrorException;
import app.result.FailureResponse;
import app.result.LoginResult;
import app.result.MissingDataException;
import app.result.PairResult;
import app.result.ResultCodeHolder;
import app.result.ResultCodeProvider;
import app.result.SuccessResponse;
import app.result.VoidResponse;
import errors.ApiException;
import functions.DomainFilter;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDateTime;
import android.content.Context;
import android.text.format.DateFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.theme.ColorPalette;
import app.theme.StatusKind;
import app.theme.ThemeSettings;
import app.compose.ComposeCalls;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import uikit.MappedStream;
import uikit.StatusKindMappings;
import org.threeten.bp.format.DateTimeFormatter;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.presenter.DialogView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calsato.ourpactjr.utilities.ExtensionsKt$generalButterKnifeBindToLifecycle$1;

/**
 * Shared helpers that are in the build; the other members wait in
 * src/pending/java/app/support/CompatUtils.java.
 */
public final class CompatUtils {
    public static final void bindViewWithLifecycle(DialogView dialogView, View view, Lifecycle lifecycle) {
        // The dialog view itself is the binding target, so its annotated fields are looked up
        // inside view.
        bindLifecycle(view, lifecycle, dialogView);
    }

    public static final void bindView(Fragment fragmentRef, View view, Lifecycle lifecycle) {
        // Same as bindViewWithLifecycle, with the fragment as the binding target.
        bindLifecycle(view, lifecycle, fragmentRef);
    }

    public static final void bindLifecycle(View view, Lifecycle lifecycle, Object obj) {
        // The Unbinder is never returned, so only the lifecycle observer created below holds it;
        // callers cannot unbind on their own.
        Unbinder unbinder = ButterKnife.bind(obj, view);
        // The observer gets both the unbinder and the lifecycle it is attached to, so each call
        // adds one more observer to that lifecycle.
        lifecycle.addObserver(new ExtensionsKt$generalButterKnifeBindToLifecycle$1(unbinder, lifecycle));
    }


    public static final PairResult logAndGetResultCode(ResultCodeProvider provider, Function0 message) {
        // Only Throwable providers are logged; a plain ResultCodeProvider just yields its code.
        // From the execute methods the provider is always an Exception, so the warning is always
        // written there.
        if (provider instanceof Throwable) {
            Throwable error = (Throwable) provider;
            LoggerFacade.logger.warning(error, message);
        }
        return provider.getResultCode();
    }

    public static final LoginResult executeSafely(Function0 block, Function0 errorMessage) {
        // Only Exception is caught, so Errors propagate. ErrorException, MissingDataException and
        // ApiException are logged as warnings with their own result code. Anything else is
        // logged via wtf and keeps its code if it provides one, else it gets UNEXPECTED_ERROR.
        try {
            // A block that returns null still produces a SuccessResponse wrapping null.
            return new SuccessResponse(block.invoke());
        } catch (Exception e) {
            PairResult code;
            if (e instanceof ErrorException || e instanceof MissingDataException || e instanceof ApiException) {
                // The cast relies on these three exception types being ResultCodeProviders.
                code = logAndGetResultCode((ResultCodeProvider) e, errorMessage);
            } else {
                LoggerFacade.logger.wtf(e, errorMessage);
                // For example, an IllegalStateException that is not a ResultCodeProvider is logged
                // via wtf and becomes FailureResponse(UNEXPECTED_ERROR).
                code = e instanceof ResultCodeProvider ? ((ResultCodeProvider) e).getResultCode() : PairResult.UNEXPECTED_ERROR;
            }
            return new FailureResponse(code);
        }
    }

    public static final VoidResponse executeWithResult(Function0 errorMessage, DomainFilter block) {
        try {
            // The holder is created inside the try, so if the block sets a code and then throws,
            // the exception's code replaces it. For example, NO_IDENTITY followed by an
            // ApiException ends with the ApiException's code.
            ResultCodeHolder holder = new ResultCodeHolder();
            // block reports failure by setting holder.resultCode; if it stays null, the result is
            // SUCCESS. Exceptions map as in executeSafely.
            block.apply(holder);
            PairResult code = holder.resultCode;
            if (code != null) {
                return new VoidResponse(code);
            }
            return new VoidResponse(PairResult.SUCCESS);
        } catch (Exception e) {
            PairResult code;
            if (e instanceof ErrorException || e instanceof MissingDataException || e instanceof ApiException) {
                code = logAndGetResultCode((ResultCodeProvider) e, errorMessage);
            } else {
                LoggerFacade.logger.wtf(e, errorMessage);
                code = e instanceof ResultCodeProvider ? ((ResultCodeProvider) e).getResultCode() : PairResult.UNEXPECTED_ERROR;
            }
            // Success and failure share the VoidResponse type and differ only in the code.
            return new VoidResponse(code);
        }
    }

    public static final String formatDate(ZonedDateTime hVar, String str) {
        // ofPattern uses the default locale and throws IllegalArgumentException for an invalid
        // pattern. format throws DateTimeException if the pattern needs a field the value lacks.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(str);
        return formatter.format(hVar);
    }

    public static final String formatDateTime(LocalDateTime dateTime, String pattern) {
        // A LocalDateTime has no zone, so patterns with zone or offset letters fail here but work
        // in formatDate.
        return DateTimeFormatter.ofPattern(pattern).format(dateTime);
    }

    public static final void hideKeyboard(FragmentActivity activity) {
        // A null activity is accepted and treated as nothing to do.
        if (activity == null) {
            return;
        }
        View rootView = activity.getWindow().getDecorView().getRootView();
        // The window token is null while the view is not attached to a window, and in that case
        // there is no keyboard to hide.
        IBinder windowToken = rootView != null ? rootView.getWindowToken() : null;
        if (windowToken == null) {
            return;
        }
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            // Flags 0 hides the keyboard however it was shown.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /** Whether the device shows times on a 24-hour clock. */
    public static final boolean is24HourClock(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /*
     * The theme's values, by theme kind (StatusKind); the default theme (2131886548) matches no
     * kind and gets each lookup's default.
     */

    public static final int resolveIconRes(int result) {
        // The search picks the first StatusKind whose code equals result, so with duplicate codes
        // the earlier entry wins; if none matches, kind stays null.
        Iterator iterator = StatusKind.entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        // A null kind switches on -1 and falls to default. For example, an unknown code returns
        // 2131165335, the same value as case 8.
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
        // Same lookup as resolveIconRes; only the returned constants differ.
        Iterator iterator = StatusKind.entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        // Cases 5 to 8 share the default value 2131034950 with unknown codes.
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

    public static final long resolveBackgroundColor(int i) {
        Iterator iterator = StatusKind.entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != i);
        StatusKind kind = (StatusKind) found;
        // Only the first three cases get their own palette colour; every other kind and any
        // unknown code gets colorWhite.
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

    public static final long resolveSurfaceColor(int result) {
        Iterator iterator = StatusKind.entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        // Cases 1 to 3 return colorWhite, and everything else, including an unmatched code,
        // returns colorOnPrimary.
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
        Iterator iterator = StatusKind.entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        // Each branch returns a ColorPalette value; cases 5 to 8 and unknown codes share
        // colorWhite.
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
        Iterator iterator = StatusKind.entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((StatusKind) found).code != result);
        StatusKind kind = (StatusKind) found;
        // Differs from resolveSurfaceColor only in the fallback, which here is colorPrimary.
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

    /** The drawer entries' colour. */
    public static final long getTextSize(int result) {
        // The argument is ignored; every code gives colorPrimary.
        return ColorPalette.colorPrimary;
    }

    /**
     * The chosen theme's id as state: the stored choice (collectStringResAsState). The Compose
     * dashboard's callers name it so.
     */
    public static final MutableState rememberContextState(Context context, Composer composer) {
        // The cast holds because collectStringResAsState returns the state created by
        // mutableStateOf.
        return (MutableState) collectStringResAsState(context, composer);
    }

    // Collects the mapped settings stream into a state while the lifecycle is at least STARTED.
    public static final State collectStringResAsState(Context context, Composer composer) {
        // The rememberedValue reads below happen in the same order on every call: state, then
        // the effect's. Each one is paired with the update that follows it.
        composer.startReplaceableGroup(-1122824162);
        Object[] keys = new Object[4];
        // A new MappedStream is built on each call from the settings changes, and it is the first
        // effect key.
        MappedStream stream = new MappedStream(ThemeSettings.from(context).changes(), 0);
        keys[0] = stream;
        // This value is only the state's first value; on later recompositions the remembered state
        // keeps the last collected value.
        Integer initial = 2131886548;
        // The lifecycle comes from the composition-local owner, so the state follows the lifecycle
        // of whatever hosts this composition.
        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        Lifecycle.State minStage = Lifecycle.State.STARTED;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Lifecycle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = minStage;
        keys[3] = emptyContext;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel means nothing has been remembered yet at this slot, so the state is
        // created only on the first composition.
        if (remembered == empty) {
            // With structural equality, emitting an equal value does not trigger recomposition.
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The collector is launched again when the lifecycle, minimum stage, context or stream
        // instance changes.
        EffectsKt.LaunchedEffect(keys, (Function2) ComposeCalls.collectInto(lifecycle, minStage, stream, state), composer, 8);
        composer.endReplaceableGroup();
        // Returned after the group is closed, so callers see the state whether or not the effect
        // has collected yet.
        return state;
    }

    /**
     * Only a ChildIdentity is returned. Null logs at debug and sets NO_IDENTITY; ParentIdentity
     * and AccountIdentity log via wtf and set METHOD_NOT_ALLOWED_FOR_PARENT. holder may be null,
     * in which case only the log happens. Any other Identity type throws NoWhenBranchMatchedException.
     */
    public static final ChildIdentity resolveIdentity(Identity identity, ResultCodeHolder holder) {
        ChildIdentity child = null;
        if (identity == null) {
            ErrorMessage missing = ErrorMessage.NO_IDENTITY;
            // A missing identity is logged only at debug level, while a wrong identity type goes
            // through wtf below.
            LoggerFacade.logger.debug(null, missing);
            if (holder != null) {
                holder.resultCode = PairResult.NO_IDENTITY;
            }
            return null;
        }
        if (identity instanceof ParentIdentity) {
            ErrorMessage errorMessage = ErrorMessage.PARENT_IDENTITY;
            LoggerFacade.logger.wtf(null, errorMessage);
            // Without a holder, the parent case only logs and returns null.
            if (holder == null) {
                return child;
            }
        } else if (identity instanceof AccountIdentity) {
            ErrorMessage errorMessage2 = ErrorMessage.ACCOUNT_IDENTITY;
            LoggerFacade.logger.wtf(null, errorMessage2);
            // Same as the parent case: log, then null when no holder is given.
            if (holder == null) {
                return child;
            }
        } else if (identity instanceof ChildIdentity) {
            return (ChildIdentity) identity;
        } else {
            // Reached only by an Identity subtype outside the three checked here.
            throw new NoWhenBranchMatchedException();
        }
        // Shared by the parent and account branches; both give the same code when a holder is
        // present.
        holder.resultCode = PairResult.METHOD_NOT_ALLOWED_FOR_PARENT;
        return child;
    }
}
