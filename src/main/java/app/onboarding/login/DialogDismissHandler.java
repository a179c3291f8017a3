/*
 * Tears down a dialog's content when the dialog closes, for either the forgot-password dialog on
 * the login screen or the new-child dialog on the assign screen. The fragment that built the
 * dialog supplies its view, a callback that detaches its state observer, and itself as owner, and
 * onDismiss casts each of them to the types that kind requires. Each branch unbinds the view, then
 * runs the callback, then nulls the owner's dialog field.
 */
package app.onboarding.login;

import android.content.DialogInterface;

import app.presenter.DialogView;
import androidx.fragment.app.Fragment;
import butterknife.Unbinder;
import com.calsato.ourpactjr.ui.components.assign.AssignNewChildView;
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import com.calsato.ourpactjr.ui.onboarding.pairing.assign.AssignFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Unbinds the dialog's view, removes the state observer and clears the owner's dialog reference.
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {

    /**
     * View whose bindings are released on dismiss; its concrete class must match kind or the cast
     * throws ClassCastException.
     */
    public final DialogView dialogView;

    /**
     * Invoked once on each dismiss, after unbinding, to detach whatever the owner subscribed to
     * for this dialog's state.
     */
    public final Function0 removeStateObserver;

    public final Fragment owner;

    /**
     * Kind 0 expects a ForgotPasswordView with an OnboardingLoginFragment owner, and 1 an
     * AssignNewChildView with an AssignFragment; kind 2, the reassign screen's dialog, waits in
     * src/pending/java/app/onboarding/login/DialogDismissHandler.java.
     */
    public final int kind;

    public DialogDismissHandler(DialogView dialogView, Function0 removeStateObserver, Fragment owner, int kind) {
        this.kind = kind;
        this.dialogView = dialogView;
        this.removeStateObserver = removeStateObserver;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ForgotPasswordView forgotPasswordView = (ForgotPasswordView) this.dialogView;
                Intrinsics.checkNotNullParameter(forgotPasswordView, "$dialogView");
                Function0 removeStateObserver = this.removeStateObserver;
                Intrinsics.checkNotNullParameter(removeStateObserver, "$removeStateObserver");
                OnboardingLoginFragment fragment = (OnboardingLoginFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The unbinder is null when the view was never bound, so the check lets a dialog
                // that is dismissed early still close without error.
                Unbinder unbinder = forgotPasswordView.unbinder;
                if (unbinder != null) {
                    unbinder.unbind();
                }
                removeStateObserver.invoke();
                // Clearing the reference last means the fragment still holds its dialog while the
                // observer is being removed.
                fragment.dialog = null;
                break;
            }
            case 1: {
                AssignNewChildView dialogView2 = (AssignNewChildView) this.dialogView;
                Intrinsics.checkNotNullParameter(dialogView2, "$dialogView");
                Function0 removeStateObserver = this.removeStateObserver;
                Intrinsics.checkNotNullParameter(removeStateObserver, "$removeStateObserver");
                AssignFragment fragment = (AssignFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Unbinder unbinder2 = dialogView2.unbinder;
                if (unbinder2 != null) {
                    unbinder2.unbind();
                }
                removeStateObserver.invoke();
                // Same teardown as kind 0, except that the owner's field is assignDialog here.
                fragment.assignDialog = null;
                break;
            }
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
