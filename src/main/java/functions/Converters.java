package functions;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import app.util2.EventBus;

import app.assign.ChildRenamed;
import app.assign.FormatMessage;
import app.account.Credentials;
import app.account.LegacyCredentials;
import app.account.ScopedCredentials;
import app.login.CredentialsReceived;
import app.login.ErrorDismissed;
import app.login.TokenReceived;
import app.util2.CommonUtils;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 4: the parent-access login dialog's effects. Cancel closes the dialog; a one-time code sent
 * to the parent's e-mail opens the code dialog for it ("prefillEmail"); the parent's credentials
 * open the parent-access area with them. Kind 7: the parent-access reassign screen's effects: the
 * child the phone now belongs to, or the error of reassigning it, as a toast. The other kinds come
 * with their callers.
 */
public final class Converters implements Consumer {
    public final int kind;
    public final Object target;

    public Converters(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object effect) {
        if (kind == 7) {
            // A fragment that is not attached has no context, and the effect is dropped.
            Context context = ((ReassignFragment) target).getContext();
            if (context == null) {
                return;
            }
            if (effect instanceof ChildRenamed) {
                Toast.makeText(context, context.getString(2131886125, ((ChildRenamed) effect).name), Toast.LENGTH_SHORT).show();
            } else if (effect instanceof FormatMessage) {
                FormatMessage message = (FormatMessage) effect;
                Toast.makeText(context, context.getString(message.resId, message.args), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
        DialogFragment fragment = (DialogFragment) target;
        if (effect instanceof ErrorDismissed) {
            fragment.dismiss();
        } else if (effect instanceof TokenReceived) {
            Bundle arguments = new Bundle();
            arguments.putString("prefillEmail", ((TokenReceived) effect).value);
            EventBus.navigate(fragment, R.id.parentCodeAccessLoginDialogFragment, arguments);
        } else if (effect instanceof CredentialsReceived) {
            Credentials credentials = ((CredentialsReceived) effect).credentials;
            Bundle arguments = credentials instanceof ScopedCredentials
                    ? CommonUtils.scopedCredentialsToBundle((ScopedCredentials) credentials)
                    : CommonUtils.legacyCredentialsToBundle((LegacyCredentials) credentials);
            EventBus.navigate(fragment, R.id.parentAccessFragment, arguments);
        }
    }
}
