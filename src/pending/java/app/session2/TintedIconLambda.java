package app.session2;

import app.util.UiUtils;

import access.AccessState;

import dashboard.DashboardStateProvider;

public final class TintedIconLambda extends H9.k implements G9.e_2 {
    @Override
    public final Object d(Object first, Object second) {
        L.r_2 $composer = (L.r_2) first;
        ((Number) second).intValue();
        int updatedFlags = L.d_2.R(this.flags | 1);
        Boolean checkedValue = this.checked;
        int indexValue = this.index;
        // checked is passed on as a Boolean and may be null. The low flag bit is already set in
        // updatedFlags.
        UiUtils.SubtitleText(this.iconRes, this.tintRes, this.shape, this.item, this.startColor, this.endColor, checkedValue, indexValue, $composer, updatedFlags);
        return t9.o_2.a;
    }

    /**
     * Parameter names are shifted. index fills iconRes and iconResId fills tintRes. it fills
     * checked, textStyle fills index, and padding fills flags.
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
