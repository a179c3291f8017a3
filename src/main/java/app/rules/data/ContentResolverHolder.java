package app.rules.data;

import android.content.ContentResolver;
import android.content.Context;

/**
 * The content resolver that the device's global settings are read through.
 */
public final class ContentResolverHolder {
    public final ContentResolver contentResolver;

    public ContentResolverHolder(Context context) {
        this.contentResolver = context.getContentResolver();
    }
}
