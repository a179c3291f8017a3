package databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the licence screen (license_fragment): its root and the web view of the text. */
public final class LicenseFragmentBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;

    public LicenseFragmentBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
}
