/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

/** Stand-in (material3 is not served): a top app bar's colours (packed Color values). */
public final class TopAppBarColors {
    public final long containerColor;
    public final long titleContentColor;

    public TopAppBarColors(long containerColor, long titleContentColor) {
        this.containerColor = containerColor;
        this.titleContentColor = titleContentColor;
    }
}
