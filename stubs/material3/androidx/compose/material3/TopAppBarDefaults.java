/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/** Stand-in (material3 is not served): the top app bar's default colours. */
public final class TopAppBarDefaults {
    public static final TopAppBarDefaults INSTANCE = new TopAppBarDefaults();

    private TopAppBarDefaults() {
    }

    /** The bar's colours: the given container colour and title colour. */
    public final TopAppBarColors topAppBarColors(long containerColor, long titleContentColor, Composer composer, int changed) {
        return new TopAppBarColors(containerColor, titleContentColor);
    }
}
