/*
 * Handles two click targets on the login screen, picked by which constructor built the handler.
 * Kind 0 closes the given alert dialog and then sends a back request. Kind 1 submits the login
 * form, reading the draft e-mail that the text watcher stores in the shared holder and the view
 * model's current state. The payload field holds the dialog or the holder to match.
 */
package app.onboarding.login;

import android.app.AlertDialog;
import android.view.View;

import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class LoginClickHandler implements View.OnClickListener {

    /**
     * An AlertDialog for kind 0, or a Ref.ObjectRef holding the draft e-mail for kind 1; onClick
     * casts it according to kind.
     */
    public final Object payload;

    public final int kind;

    public final OnboardingLoginFragment fragment;

    public LoginClickHandler(AlertDialog payload, OnboardingLoginFragment fragment) {
        this.kind = 0;
        this.payload = payload;
        this.fragment = fragment;
    }

    public LoginClickHandler(OnboardingLoginFragment fragment, Ref.ObjectRef payload) {
        this.kind = 1;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final OnboardingLoginFragment fragment = this.fragment;
                final AlertDialog dialog = (AlertDialog) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismissing first closes the dialog before the view model reacts to the back
                // request.
                dialog.dismiss();
                fragment.getViewModel().setCallback(new BackRequested());
                break;
            }
            default: {
                final OnboardingLoginFragment fragment = this.fragment;
                final Ref.ObjectRef draftEmail = (Ref.ObjectRef) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(draftEmail, "$draftEmail");
                Ref.ObjectRef emailHolder = draftEmail;
                Object orDefaultEmpty = fragment.getViewModel().getState();
                // The view model must already have a state here; a null state throws instead of
                // guessing whether a code was sent.
                Intrinsics.checkNotNull(orDefaultEmpty);
                OnboardingLoginViewState it = (OnboardingLoginViewState) orDefaultEmpty;
                // Without a sent code the e-mail requests one; otherwise it logs in with the code.
                if (!it.isCodeSent) {
                    // Surrounding whitespace is trimmed, so a draft of "  abc " is submitted as
                    // "abc".
                    Object object = StringsKt.trim((String) emailHolder.element);
                    fragment.getViewModel().setCallback(new RequestCodeSubmitted(object.toString()));
                } else {
                    Object object = StringsKt.trim((String) emailHolder.element);
                    // The e-mail is the draft last stored before the code was sent, since the text
                    // watcher stops updating the holder once isCodeSent is true; the code comes
                    // from the state.
                    fragment.getViewModel().setCallback(new LoginSubmitted(object.toString(), it.code));
                }
                break;
            }
        }
    }
}
