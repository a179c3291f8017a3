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
}
