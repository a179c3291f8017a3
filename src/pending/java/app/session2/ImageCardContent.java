package app.session2;

import app.sidesheet.ResultKt;

/**
 * Captures every argument of ResultKt.IconLabel so the call can be replayed later with identical
 * inputs.
 */
public final class ImageCardContent extends H9.k implements G9.e_2 {
    public final /* synthetic */ k0.b_2 painter;
    public final /* synthetic */ long color;
    public final /* synthetic */ String label;
    public final /* synthetic */ G9.a_2 onClick;
    public final /* synthetic */ Y.l modifier;
    public final /* synthetic */ float size;
    public final /* synthetic */ int changed;

    public ImageCardContent(k0.b_2 painter, long color, String label, G9.a_2 onClick, Y.l modifier, float size, int changed) {
        super(2);
        this.painter = painter;
        this.color = color;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        L.r_2 composer = (L.r_2) obj;
        ((Number) obj2).intValue();
        // For example, changed = 0 reaches L.d_2.R as 1, because the low bit is always forced on.
        int flags = L.d_2.R(this.changed | 1);
        // Arguments must stay in this exact order. color is a long and size is a float, so a
        // misplaced value may still compile.
        ResultKt.IconLabel(this.painter, this.color, this.label, this.onClick, this.modifier, this.size, composer, flags);
        return t9.o_2.a;
    }
}
