/*
 * Holds the settings for loading image assets: a base URL, an asset map and an application
 * context. The context is taken from the callback only when the callback is a View; otherwise it
 * is null.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetContext {

    public final String baseUrl;

    public final Map assets;

    public final Context context;

    public static final Object lock = new Object();

    public ImageAssetContext(Drawable.Callback callback, String baseUrl, Map assetMap) {
        // Appends a slash unless the URL is null, empty or already ends in one, so "images"
        // becomes "images/".
        this.baseUrl = (TextUtils.isEmpty(baseUrl) || baseUrl.charAt(baseUrl.length() - 1) == '/') ? baseUrl : baseUrl.concat("/");
        this.assets = assetMap;
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }
}
