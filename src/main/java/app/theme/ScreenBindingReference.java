/*
 * A Kotlin function reference to ScreenComposeFragmentBinding.bind, kept as the single shared
 * BIND_FUNCTION so it can be passed wherever a View-to-binding Function1 is expected. invoke
 * checks the View, then binds it.
 */
package app.theme;

import android.view.View;
import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenBindingReference extends FunctionReferenceImpl implements Function1 {
    public static final ScreenBindingReference BIND_FUNCTION = new ScreenBindingReference(1, ScreenComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0);

    public ScreenBindingReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null View throws here, naming the parameter "p0", so bind is never reached.
        Intrinsics.checkNotNullParameter((View)p1, "p0");
        return ScreenComposeFragmentBinding.bind((View)p1);
    }
}
