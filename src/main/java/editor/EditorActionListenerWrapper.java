package editor;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Runs the function for the keyboard's action on a text field.
 */
public final class EditorActionListenerWrapper implements TextView.OnEditorActionListener {
    public final Function0 function;

    public EditorActionListenerWrapper(Function0 function) {
        this.function = function;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        function.invoke();
        return true;
    }
}
