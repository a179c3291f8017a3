/*
 * Adapts the binding class's static bind method to a one-argument Kotlin function. Code that
 * expects a function from View to binding can take BIND directly.
 */
package dashboard;

import android.view.View;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ScreenComposeFragmentBinding.bind(View).
public final class ComposeBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance. Arity 1 matches the single View parameter, and the name and JVM
     * signature are the strings that reflection on this reference reports.
     */
    public static final ComposeBindingFunction BIND = new ComposeBindingFunction(1, ScreenComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0);

    public ComposeBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an error naming the parameter p0, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ScreenComposeFragmentBinding.bind(view);
    }
}
