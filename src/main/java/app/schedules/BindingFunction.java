/*
 * Wraps the ScreenComposeFragmentBinding.bind method as a one-argument Kotlin function reference,
 * so code that expects a Function1 from View to binding can use the shared BIND_FUNCTION instance.
 */
package app.schedules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BindingFunction BIND_FUNCTION = new BindingFunction(1, ScreenComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null View: any other type fails the cast, and null fails the
        // check before bind is called.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ScreenComposeFragmentBinding.bind(p0);
    }

    public BindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

}
