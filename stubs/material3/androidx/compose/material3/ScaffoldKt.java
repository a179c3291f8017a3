/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.compose.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in (material3 is not served): Scaffold, the top bar above the content, which gets no
 * padding (the bar takes its own room).
 */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static final void Scaffold(Modifier modifier, Function2 topBar, Function3 content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1219521777);
        ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) ComposableLambdaKt.composableLambda(composer, -1131787839, true, new Body(topBar, content)), composer, 3072, 0);
        composer.endReplaceableGroup();
    }

    static final class Body extends Lambda implements Function3 {
        final Function2 topBar;
        final Function3 content;

        Body(Function2 topBar, Function3 content) {
            super(3);
            this.topBar = topBar;
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            topBar.invoke(composer, 0);
            content.invoke(ComposeCalls.paddingValues(0.0F), composer, 0);
            return Unit.INSTANCE;
        }
    }
}
