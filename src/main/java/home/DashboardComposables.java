package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The dashboard's shared composable lambdas. title: the top bar's title slot, empty (the bar's
 * actions hold the menu and the child's name).
 */
public final class DashboardComposables {
    public static final Function2 title = (Function2) ComposableLambdaKt.composableLambdaInstance(-1894371412, false, new EmptyTitle());

    private DashboardComposables() {
    }

    static final class EmptyTitle extends Lambda implements Function2 {
        EmptyTitle() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object changed) {
            Composer composer = (Composer) obj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
