/*
 * Draws the label of an outlined button: a string resource in upper case, centered in its own
 * padding, using the captured color and the theme's label text style. When the change flags show
 * nothing new and the composer can skip, it jumps to the group end and draws nothing.
 */
package app.session2;

import java.util.Locale;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutlinedButtonLabel extends Lambda implements Function3 {
    public final /* synthetic */ long color;

    public OutlinedButtonLabel(long color) {
        super(3);
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The Kotlin receiver check throws if the RowScope is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // The skip test needs bit 16 set and bits 1 and 64 clear, plus a skipping composer. For example,
        // changed = 18 gives 18 & 81 = 16 and can skip, while changed = 17 gives 17 and always
        // draws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the upper-case result the same whatever the device's default
            // locale is. The resource is looked up again on each recomposition that is not
            // skipped.
            String upperCase = StringResources_androidKt.stringResource(2131886208, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            TextStyle textStyle = ThemeTextStyles.labelTextStyle(composer);
            // Padding is applied before wrapContentSize, so the text is centered inside the padded
            // box. The captured color is the text color, and the other style values come from
            // textStyle.
            Material3Calls.Text(upperCase, SizeKt.wrapContentSize(ComposeCalls.padding(Modifier.Companion, ThemeDimens.paddingSmall), Alignment.Companion.getCenter(), false), this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
