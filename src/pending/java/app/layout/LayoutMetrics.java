/*
 * Reads layout values once from a context (a flag, three integers and the display density) into
 * final fields.
 */
package app.layout;

import G7.b_2;

import android.content.Context;

public final class LayoutMetrics {

    /**
     * Math.round(5.1000000000000005) gives 5, so the constant is 5.
     */
    public static final int SCALE_FACTOR = (int) Math.round(5.1000000000000005);
    public final boolean useCompactLayout;
    public final int iconSize;
    public final int spacing;
    public final int margin;
    public final float density;

    /**
     * The flag comes from s6.a_2.Y with false passed, each integer comes from b_2.s with 0 passed,
     * and the density comes from the display metrics.
     */
    public LayoutMetrics(Context context) {

        boolean useCompact = s6.a_2.Y(context, 2130903483, false);

        int size = b_2.s(context, 2130903482, 0);
        int space = b_2.s(context, 2130903481, 0);
        int marginValue = b_2.s(context, 2130903342, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.useCompactLayout = useCompact;
        this.iconSize = size;
        this.spacing = space;
        this.margin = marginValue;
        this.density = density;
    }
}
