/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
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
 * Stand-in (material3 is not served): TopAppBar, a 64 dp row in the colours' container colour:
 * the navigation icon, the title, then the actions.
 */
public final class AppBarKt {
    private AppBarKt() {
    }

    public static final void TopAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, Object windowInsets, TopAppBarColors colors,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-1906353009);
        Modifier bar = ComposeCalls.background(ComposeCalls.height(SizeKt.fillMaxWidth(modifier == null ? Modifier.Companion : modifier, 1.0F), 64.0F),
                colors.containerColor, null);
        RowKt.Row(bar, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                (Function3) ComposableLambdaKt.composableLambda(composer, 1650098367, true, new Bar(title, navigationIcon, actions)), composer, 3072, 0);
        composer.endReplaceableGroup();
    }

    static final class Bar extends Lambda implements Function3 {
        final Function2 title;
        final Function2 navigationIcon;
        final Function3 actions;

        Bar(Function2 title, Function2 navigationIcon, Function3 actions) {
            super(3);
            this.title = title;
            this.navigationIcon = navigationIcon;
            this.actions = actions;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            if (navigationIcon != null) {
                navigationIcon.invoke(composer, 0);
            }
            if (title != null) {
                title.invoke(composer, 0);
            }
            if (actions != null) {
                actions.invoke(rowScope, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
