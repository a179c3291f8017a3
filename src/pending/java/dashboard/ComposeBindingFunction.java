package dashboard;

import android.view.View;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

// Function reference to ScreenComposeFragmentBinding.bind(View).
public final class ComposeBindingFunction extends H9.h implements G9.c_2 {

    /**
     * Shared instance; arity 1 matches the single View argument of bind.
     */
    public static final ComposeBindingFunction BIND = new ComposeBindingFunction(1, ScreenComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0);

    public ComposeBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object obj) {
        // Unchecked cast: any argument that is not a View throws ClassCastException.
        View view = (View) obj;
        H9.j_2.e(view, "p0");
        return ScreenComposeFragmentBinding.bind(view);
    }
}
