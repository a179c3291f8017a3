/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import app.compose.ComposeCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in (material3 is not served): Button, a row of the content on the container colour in the
 * shape, padded 24 by 10 dp, that takes clicks. The third argument is the caller's flag as given;
 * this stand-in draws no disabled look.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static final void Button(Function0 onClick, Modifier modifier, boolean flag, Shape shape, long containerColor, Function3 content, Composer composer, int changed) {
        composer.startReplaceableGroup(-2092839613);
        Modifier button = ComposeCalls.padding(ComposeCalls.background(ComposeCalls.clickable(ClipKt.clip(modifier, shape), onClick), containerColor, shape), 24.0F, 10.0F);
        RowKt.Row(button, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), content, composer, 0, 0);
        composer.endReplaceableGroup();
    }
}
