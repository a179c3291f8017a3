package app.theme;

import L.U0_2;
import L.e0_2;
import android.content.Context;
import app.dispatch.BranchingLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws row n of the theme list: full width, top padding Spacing.medium, with clicks handled by
 * BranchingLambda.
 */
public final class ThemeListItems extends Lambda implements Function4 {
    public final List items;
    public final List list;
    public final U0_2 selectedIndex;
    public final CoroutineScope scope;
    public final Context context;

    public ThemeListItems(List items, List list, e0_2 selectedIndex, W9.e_2 scope, Context context) {
        this.items = items;
        this.list = list;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.context = context;
        super(4);
    }

    @Override
    public final Object invoke(Object object, Object index, Object composer, Object flags) {
        A.c_2 itemScope = (A.c_2)object;
        int n = ((Number)index).intValue();
        L.r_2 composer2 = (L.r_2)composer;
        int changedBits = ((Number)flags).intValue();
        // Bits left unset are filled in: 4 or 2 for the item scope, 32 or 16 for the index.
        if ((changedBits & 6) == 0) {
            boolean isChanged = composer2.g(itemScope);
            changedBits |= (isChanged ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            boolean isChanged = composer2.e(n);
            changedBits |= (isChanged ? 32 : 16);
        }
        // Skips only when both are unchanged and bit 0x80 is set, as with 0x92. Any other value
        // redraws.
        if (((changedBits & 0x93) == 0x92) && composer2.A()) {
            composer2.P();
        } else {
            // Throws if n lies outside items.
            ThemeItem themeItem = (ThemeItem) items.get(n);
            composer2.U(-1384473869);
            Y.l modifier = androidx.compose.foundation.layout.c_2.c(Y.i_2.b, 1.0f);
            modifier = androidx.compose.foundation.a_2.c(modifier, new BranchingLambda(scope, context, themeItem, 12));
            int id = themeItem.id;
            modifier = androidx.compose.foundation.layout.b_2.g(modifier, 0.0f, Spacing.medium, 0.0f, 0.0f, 13);
            // Measured against list, not items. An empty list gives -1, so no row is last.
            boolean isLast = (n == (((List) list).size() - 1));
            int currentSelectedIndex = ((Number) selectedIndex.getValue()).intValue();
            // The state holds a theme id, so selection compares ids, not positions.
            boolean isSelected = (themeItem.id == currentSelectedIndex);
            ThemeSettings.showThemeCheck(modifier, id, isLast, isSelected, selectedIndex, composer2, 0);
            composer2.r(false);
        }
        return Unit.INSTANCE;
    }
}
