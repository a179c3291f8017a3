/*
 * Bridges AppOpsManager change callbacks into a BehaviorSubject. On each callback it asks the
 * owning AppOpsChecker to read the op again, using the manager, op name and useField mode it was
 * built with, and emits the new Boolean. A null read is not emitted, so the subject keeps its last
 * value.
 */
package appmonitor;

import android.app.AppOpsManager;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class AppOpListener implements AppOpsManager.OnOpChangedListener {
    public final AppOpsManager appOpsManager;
    public final String appOp;
    public final boolean useField;
    public final BehaviorSubject subject;
    public final AppOpsChecker owner;

    public AppOpListener(AppOpsChecker checker, String appOp, boolean useField,
                         AppOpsManager appOpsManager, BehaviorSubject subject) {
        this.owner = checker;
        this.appOp = appOp;
        this.useField = useField;
        this.appOpsManager = appOpsManager;
        this.subject = subject;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        AppOpsChecker checker = this.owner;
        String appOp = this.appOp;
        BehaviorSubject subject = this.subject;

        // The op and packageName arguments are ignored; only the op this listener was built for is
        // re-read.
        Boolean result = checker.checkAppOp(appOp, this.useField, this.appOpsManager);
        if (result != null) {
            subject.onNext(result);
        }
    }

}
