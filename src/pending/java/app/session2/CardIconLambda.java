package app.session2;

import app.util.UiUtils;

public final class CardIconLambda extends H9.k implements G9.e_2 {
    @Override
    public final Object d(Object first, Object second) {
        L.r_2 $composer = (L.r_2) first;
        ((Number) second).intValue();
        // The low flag bit is always set before the flags are passed on.
        int updatedFlags = L.d_2.R(this.flags | 1);
        boolean selectedValue = this.selected;
        UiUtils.TimeProgressCard(this.modifier, this.minLines, this.maxLines, this.color, this.enabled, selectedValue, $composer, updatedFlags);
        return t9.o_2.a;
    }

    /**
     * Parameter names are shifted. onClick fills enabled, clipContent fills selected, and shape
     * fills flags.
     */
    public CardIconLambda(Y.l modifier, int minLines, int maxLines, long backgroundColor, boolean onClick, boolean clipContent, int shape) {
        super(2);
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.color = backgroundColor;
        this.enabled = onClick;
        this.selected = clipContent;
        this.flags = shape;
    }

    public final Y.l modifier;
    public final int minLines;
    public final int maxLines;
    public final long color;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
}
