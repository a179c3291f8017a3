package functions;

import android.content.Context;
import android.widget.Toast;

import app.assign.ChildRenamed;
import app.assign.FormatMessage;

import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 7: the parent-access reassign screen's effects: the child the phone now belongs to, or the
 * error of reassigning it, as a toast. The other kinds come with their callers.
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
        if (kind != 7) {
            throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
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
    }
}
