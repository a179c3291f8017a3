package app.support;

import app.logging.LoggerFacade;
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
import org.threeten.bp.format.DateTimeFormatter;

import android.view.View;

import androidx.fragment.app.Fragment;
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
        bindLifecycle(view, lifecycle, dialogView);
    }

    public static final void bindView(Fragment fragmentRef, View view, Lifecycle lifecycle) {
        bindLifecycle(view, lifecycle, fragmentRef);
    }

    public static final void bindLifecycle(View view, Lifecycle lifecycle, Object obj) {
        // Binding happens at once; the observer registered on the lifecycle is given the unbinder
        // and that lifecycle.
        Unbinder unbinder = ButterKnife.bind(obj, view);
        lifecycle.addObserver(new ExtensionsKt$generalButterKnifeBindToLifecycle$1(unbinder, lifecycle));
    }


    public static final PairResult logAndGetResultCode(ResultCodeProvider provider, Function0 message) {
        // Only providers that are Throwables are logged. The message goes to the logger as an
        // unevaluated Function0.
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
            return new SuccessResponse(block.invoke());
        } catch (Exception e) {
            PairResult code;
            if (e instanceof ErrorException || e instanceof MissingDataException || e instanceof ApiException) {
                code = logAndGetResultCode((ResultCodeProvider) e, errorMessage);
            } else {
                LoggerFacade.logger.wtf(e, errorMessage);
                code = e instanceof ResultCodeProvider ? ((ResultCodeProvider) e).getResultCode() : PairResult.UNEXPECTED_ERROR;
            }
            return new FailureResponse(code);
        }
    }

    public static final VoidResponse executeWithResult(Function0 errorMessage, DomainFilter block) {
        try {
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
            return new VoidResponse(code);
        }
    }

    public static final String formatDate(ZonedDateTime hVar, String str) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(str);
        return formatter.format(hVar);
    }

    public static final String formatDateTime(LocalDateTime dateTime, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(dateTime);
    }

    /** Whether the device shows times on a 24-hour clock. */
    public static final boolean is24HourClock(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /*
     * The theme's values. The tree names one theme, the default (2131886548), which no theme kind
     * (StatusKind) matches: each method gives its lookup's value for an unmatched theme. The other
     * themes' kinds come with the theme screen; the whole methods wait in src/pending.
     */

    /** The dashboard's background image. */
    public static final int resolveIconRes(int result) {
        return 2131165335;
    }

    public static final int resolveColorRes(int result) {
        return 2131034950;
    }

    public static final long resolveBackgroundColor(int i) {
        return ColorPalette.colorWhite;
    }

    /** The top bar's colour. */
    public static final long resolveTextSize(int result) {
        return ColorPalette.colorWhite;
    }

    /** The text's colour. */
    public static final long resolveColor(int result) {
        return ColorPalette.colorPrimary;
    }

    /** The drawer entries' colour. */
    public static final long getTextSize(int result) {
        return ColorPalette.colorPrimary;
    }

    /**
     * The chosen theme's id as state, remembered by the composition: the default theme (the stored
     * choice comes with the theme screen).
     */
    public static final MutableState rememberContextState(Context context, Composer composer) {
        composer.startReplaceableGroup(-1683514361);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(2131886548, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        composer.endReplaceableGroup();
        return (MutableState) state;
    }
}
