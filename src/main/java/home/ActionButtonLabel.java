package home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.Material3Calls;

import com.calsato.ourpactjr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The dashboard's permission button's label (the button's RowScope content): the enable-VPN text
 * in the content colour.
 */
public final class ActionButtonLabel extends Lambda implements Function3 {
    public final long contentColor;

    public ActionButtonLabel(long contentColor) {
        super(3);
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Material3Calls.Text(StringResources_androidKt.stringResource(R.string.dashboard_enable_vpn, composer, 0), null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
