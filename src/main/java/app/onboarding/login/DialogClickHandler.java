/*
 * Routes a dialog button press to one of three actions chosen by kind, and target holds whatever
 * that action needs. Kind 0 asks the login fragment's view model for a self-destruct, kind 1
 * passes the removal fragment to EventBus.exit, and every other kind stores a flag in shared
 * preferences. The pressed button's index is never read, so every button on the dialog does the
 * same thing.
 */
package app.onboarding.login;

import app.util2.EventBus;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import com.calsato.ourpactjr.ui.onboarding.remove.RemovalFragment;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and so fixes the runtime type that target must have; a
     * mismatch fails with ClassCastException only when the button is pressed.
     */
    public final int kind;

    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                final OnboardingLoginFragment fragment = (OnboardingLoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                fragment.getViewModel().setCallback(new SelfDestructRequested());
                break;
            }
            case 1: {
                final RemovalFragment fragment = (RemovalFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                EventBus.exit(fragment);
                break;
            }
            default: {
                // Any kind other than 0 or 1 lands here, including negative values, so target must
                // then be a SharedPreferences.
                final SharedPreferences sharedPref = (SharedPreferences) this.target;
                Intrinsics.checkNotNullParameter(sharedPref, "$sharedPref");
                SharedPreferences sharedPreferences = sharedPref;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("welcome_location_usage", true);
                // apply changes the in-memory preferences at once and writes to disk in the
                // background, so the click does not wait on storage.
                editor.apply();
                break;
            }
        }
    }
}
