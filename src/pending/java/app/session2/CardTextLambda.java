package app.session2;

import app.util.UiUtils;

import dashboard.DashboardStateProvider;

public final class CardTextLambda extends H9.k implements G9.e_2 {
    @Override
    public final Object d(Object first, Object second) {
        L.r_2 $composer = (L.r_2) first;
        ((Number) second).intValue();
        // The low flag bit is always set before the flags reach StatusRow.
        int updatedFlags = L.d_2.R(this.flags | 1);
        boolean enabledValue = this.enabled;
        UiUtils.StatusRow(this.padding, this.minLines, this.maxLines, this.text, this.item, this.color, this.background, this.selected, enabledValue, this.checked, $composer, updatedFlags);
        return t9.o_2.a;
    }

    /**
     * Parameter names are shifted. textSize fills text and textColor fills item. selected and
     * checked fill color and background. playerState fills selected, textStyle fills checked, and
     * backgroundColor fills flags.
     */
    public CardTextLambda(Y.l modifier, int minLines, int maxLines, String textSize, DashboardStateProvider textColor, long selected, long checked, boolean playerState, boolean enabled, boolean textStyle, int backgroundColor) {
        super(2);
        this.padding = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.text = textSize;
        this.item = textColor;
        this.color = selected;
        this.background = checked;
        this.selected = playerState;
        this.enabled = enabled;
        this.checked = textStyle;
        this.flags = backgroundColor;
    }

    public final Y.l padding;
    public final int minLines;
    public final int maxLines;
    public final String text;
    public final DashboardStateProvider item;
    public final long color;
    public final long background;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
}
