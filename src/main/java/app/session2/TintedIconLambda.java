/*
 * Stores eight arguments and a flags value for one UiUtils.allowanceStatus call and replays that
 * call when invoked with a composer. The incoming int is replaced by the stored flags, which get
 * bit 0 set and pass through updateChangedFlags.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.UiUtils;

import access.AccessState;

import dashboard.DashboardStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TintedIconLambda extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Composer $composer = (Composer) first;
        ((Number) second).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // checked is a boxed Boolean that may be null, and it is passed on as is.
        Boolean checkedValue = this.checked;
        int indexValue = this.index;
        UiUtils.allowanceStatus(this.iconRes, this.tintRes, this.shape, this.item, this.startColor, this.endColor, checkedValue, indexValue, $composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored by position: index becomes iconRes, iconResId becomes tintRes, width
     * becomes shape and shape becomes item. The two longs become startColor and endColor, it
     * becomes checked, textStyle becomes index and padding becomes flags.
     */
    public TintedIconLambda(int index, int iconResId, AccessState width, DashboardStateProvider shape, long sizeSpBold, long playerState, Boolean it, int textStyle, int padding) {
        super(2);
        this.iconRes = index;
        this.tintRes = iconResId;
        this.shape = width;
        this.item = shape;
        this.startColor = sizeSpBold;
        this.endColor = playerState;
        this.checked = it;
        this.index = textStyle;
        this.flags = padding;
    }

    public final int iconRes;
    public final int tintRes;
    public final AccessState shape;
    public final DashboardStateProvider item;
    public final long startColor;
    public final long endColor;
    public final Boolean checked;
    public final int index;
    public final int flags;
}
