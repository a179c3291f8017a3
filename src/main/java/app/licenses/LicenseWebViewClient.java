/*
 * Serves license pages from bundled raw resources. When the web view requests a URL listed in
 * LicenseConstants.licenseUrls, the request is answered with the matching resource stream instead
 * of going to the network. Any other request is left to the web view.
 */
package app.licenses;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsato.ourpactjr.ui.licenses.LicenseFragment;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public final class LicenseWebViewClient extends WebViewClient {
    public final LicenseFragment fragment;

    public LicenseWebViewClient(LicenseFragment licenseFragment) {
        this.fragment = licenseFragment;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        Context context;
        Uri url = request != null ? request.getUrl() : null;
        // Returning null lets the web view load the URL normally. This also covers a fragment that
        // is no longer attached to a context.
        if (url == null || (context = this.fragment.getContext()) == null) {
            return null;
        }
        List<String> list = LicenseConstants.ignoredLibraries;
        String string = url.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Integer num = (Integer) LicenseConstants.licenseUrls.get(string);
        // The lookup uses the full URL string, so a query string or fragment on a listed address
        // misses the table.
        InputStream inputStream = num != null ? context.getResources().openRawResource(num.intValue()) : null;
        if (inputStream == null) {
            return null;
        }
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url.toString());
        Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "getFileExtensionFromUrl(...)");
        // The extension is lowercased before lookup, so a URL ending in .TXT yields txt and the
        // type text/plain. A URL with no extension gives an empty string, and the MIME type comes
        // back null.
        String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return new WebResourceResponse(singleton.getMimeTypeFromExtension(lowerCase), "", inputStream);
    }
}
