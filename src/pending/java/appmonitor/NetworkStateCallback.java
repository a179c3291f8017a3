package appmonitor;

import callbacks.ProjectMediaChecker;

import app.logging.LoggerFacade;

import q9.b_2;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Any network change re-runs the checker and ignores the network argument, so subject gets the
 * current result.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final b_2 subject;
    public final ProjectMediaChecker checker;

    public NetworkStateCallback(b_2 subject, ProjectMediaChecker checker) {
        super();
        this.subject = subject;
        this.checker = checker;
    }

    @Override
    public final void onAvailable(Network network) {
        // Only a verbose suffix is logged; the network itself is not recorded.
        LogMessage availableSuffix = LogMessage.availableSuffix;
        LoggerFacade.logger.verbose((Throwable) null, availableSuffix);
        Boolean flashAvailable = this.checker.check();
        this.subject.b(flashAvailable);
    }

    @Override
    public final void onLost(Network network) {
        LogMessage lostSuffix = LogMessage.lostSuffix;
        LoggerFacade.logger.verbose((Throwable) null, lostSuffix);
        Boolean flashAvailable = this.checker.check();
        this.subject.b(flashAvailable);
    }

}
