package reassignment;

import android.view.View;

import app.prefs.ThemeFlowKt;
import app.session.UiStateCollector;

import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The reassign screen's theme job: recolours its content for each theme that the settings give.
 */
public final class ReassignCoroutine implements Function2 {
    public final ReassignFragment fragment;
    public final View root;

    public ReassignCoroutine(ReassignFragment fragment, View root, Continuation completion) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ThemeFlowKt.contextFlow(fragment.requireContext()).collect(new UiStateCollector(root, 8, fragment), (Continuation) continuation);
    }
}
