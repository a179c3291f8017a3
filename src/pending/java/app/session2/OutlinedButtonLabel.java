package app.session2;

import F0.D_2;

import J.W0_2;

import java.util.Locale;

import z.P_2;

import app.theme.Dimens;
import app.theme.ThemeTextStyles;

public final class OutlinedButtonLabel extends H9.k implements G9.f_2 {
    public final /* synthetic */ long color;

    public OutlinedButtonLabel(long color) {
        super(3);
        this.color = color;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        P_2 rowScope = (P_2) obj;
        L.r_2 composer = (L.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        H9.j_2.e(rowScope, "$this$OutlinedButton");
        // The skip test needs bit 16 set and bits 1 and 64 clear, plus composer.A(). For example,
        // changed = 18 gives 18 & 81 = 16 and can skip, while changed = 17 gives 17 and always
        // draws.
        if ((changed & 81) == 16 && composer.A()) {
            composer.P();
        } else {
            // Locale.ROOT keeps the upper-casing the same on every device locale. The Turkish
            // dotted and dotless i are the usual case that differs.
            String upperCase = G7.b_2.S(2131886208, composer).toUpperCase(Locale.ROOT);
            H9.j_2.d(upperCase, "toUpperCase(...)");
            D_2 textStyle = ThemeTextStyles.labelTextStyle(composer);
            W0_2.a(upperCase, androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.e(Y.i_2.b, Dimens.paddingSmall), null, 3), this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
        }
        return t9.o_2.a;
    }
}
