package app.workers;

import app.logging.LoggerFacade;
import app.work.WorkerFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

import androidx.work.ListenableWorker;

import javax.inject.Provider;

/**
 * Creates workers from a map of providers keyed by worker Class.
 */
public final class CustomWorkerFactory extends androidx.work.WorkerFactory {
    public final Map workerProviders;

    public CustomWorkerFactory(Map immutableMap) {
        this.workerProviders = immutableMap;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Stays null when the name does not resolve, so the lookup below runs with a null key.
        Class clsForName = null;
        try {
            clsForName = Class.forName(workerClassName);
        } catch (ClassNotFoundException e) {
            // unknown class: no binding will be found for it
        }
        Provider workerProvider = (Provider) this.workerProviders.get(clsForName);
        WorkerFactory workerFactory2 = workerProvider != null ? (WorkerFactory) workerProvider.get() : null;
        // Returning null leaves creation to the caller, and the warning below says so.
        if (workerFactory2 != null) {
            return workerFactory2.createWorker(appContext, workerParameters);
        }
        DiagnosticMessage diagnosticMessage = new DiagnosticMessage(workerClassName, 0);
        LoggerFacade.logger.warning(null, diagnosticMessage);
        return null;
    }
}
