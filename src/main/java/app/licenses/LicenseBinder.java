/*
 * Binds an inflated license layout to LicenseFragmentBinding, acting as a one-argument function
 * reference to its bind method. It looks up the web view by id inside the root view. If the view
 * is absent, it fails with a NullPointerException naming the missing resource.
 */
package app.licenses;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.LicenseFragmentBinding;

public final class LicenseBinder extends FunctionReferenceImpl implements Function1 {
    public static final LicenseBinder BINDER = new LicenseBinder(1, LicenseFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calsato/ourpactjr/databinding/LicenseFragmentBinding;", 0);

    @Override
    public final Object invoke(Object input) {
        WebView webView;
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Only children are searched, each with findViewById over its own subtree, so the root's
        // own id is never matched. The first child subtree that contains the id wins. A root that
        // is not a ViewGroup leaves the web view null.
        if (view instanceof ViewGroup) {
            View found = null;
            int i = 0;
            while (true) {
                ViewGroup group = (ViewGroup) view;
                if (i >= group.getChildCount()) {
                    break;
                }
                View child = group.getChildAt(i).findViewById(2131296965);
                if (child != null) {
                    found = child;
                    break;
                }
                i++;
            }
            webView = (WebView) found;
        } else {
            webView = null;
        }
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296965)));
        }
        // The root itself is cast to ConstraintLayout, so a root of any other type throws
        // ClassCastException here.
        return new LicenseFragmentBinding((ConstraintLayout) view, webView);
    }

    public LicenseBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
