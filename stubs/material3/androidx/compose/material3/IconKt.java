/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.compose.ComposeCalls;

/**
 * Stand-in (material3 is not served): Icon, a painter drawn 24 dp unless the modifier sizes it,
 * tinted with the given colour.
 */
public final class IconKt {
    private IconKt() {
    }

    public static final void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        composer.startReplaceableGroup(-2142239481);
        ImageKt.Image(painter, contentDescription, ComposeCalls.size(Modifier.Companion, 24.0F).then(modifier), null, null, 1.0F,
                ComposeCalls.tint(tint), composer, 8, 24);
        composer.endReplaceableGroup();
    }
}
