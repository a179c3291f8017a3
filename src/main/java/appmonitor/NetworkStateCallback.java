/*
 * Feeds network availability changes into a BehaviorSubject. On both onAvailable and onLost it
 * logs a verbose suffix message, then emits whatever ConnectivityMonitor.check() returns. onLost
 * does not emit a fixed false, so the subject holds the value check reports after the loss.
 */
package appmonitor;

import app.connectivity.ConnectivityMonitor;

import app.logging.LoggerFacade;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BehaviorSubject subject;
    public final ConnectivityMonitor checker;

    public NetworkStateCallback(BehaviorSubject subject, ConnectivityMonitor checker) {
        super();
        this.subject = subject;
        this.checker = checker;
    }

    @Override
    public final void onAvailable(Network network) {
        LogMessage availableSuffix = LogMessage.availableSuffix;
        LoggerFacade.logger.verbose((Throwable) null, availableSuffix);
        Boolean flashAvailable = this.checker.check();
        this.subject.onNext(flashAvailable);
    }

    @Override
    public final void onLost(Network network) {
        LogMessage lostSuffix = LogMessage.lostSuffix;
        LoggerFacade.logger.verbose((Throwable) null, lostSuffix);
        Boolean flashAvailable = this.checker.check();
        this.subject.onNext(flashAvailable);
    }

}
