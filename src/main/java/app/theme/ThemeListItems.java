/*
 * The per-row composable of a lazy theme list. Given the item scope and row index, it takes the
 * ThemeItem at that index from items and draws it with ThemeSettings.showThemeCheck. Each row
 * fills the width, has top padding of ThemeDimens.spacing, and is clickable. The click handler is
 * a BranchingLambda built from scope, context, the item and 12. Change tracking on the scope and
 * index lets an unchanged row skip its drawing.
 */
package app.theme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.compose.ComposeCalls;
import android.content.Context;
import app.dispatch.BranchingLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeListItems extends Lambda implements Function4 {
    /**
     * Read by row index, so every index the list requests must be below its size, or get throws.
     */
    public final List items;
    /**
     * Only its size is used, to find the last row.
     */
    public final List list;
    /**
     * Its int is compared with ThemeItem.id, not with the row index, and the State itself is
     * passed on to showThemeCheck.
     */
    public final State selectedIndex;
    public final CoroutineScope scope;
    public final Context context;

    public ThemeListItems(List items, List list, State selectedIndex, CoroutineScope scope, Context context) {
        super(4);
        this.items = items;
        this.list = list;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object index, Object composer, Object flags) {
        LazyItemScope itemScope = (LazyItemScope)object;
        int n = ((Number)index).intValue();
        Composer composer2 = (Composer)composer;
        int changedBits = ((Number)flags).intValue();
        // Bits 0x6 record whether the item scope changed (4 changed, 2 not); bits 0x30 do the same
        // for the index (32, 16).
        if ((changedBits & 6) == 0) {
            boolean isChanged = composer2.changed(itemScope);
            changedBits |= (isChanged ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            boolean isChanged = composer2.changed(n);
            changedBits |= (isChanged ? 32 : 16);
        }
        // Skips only when bits 0x2, 0x10 and 0x80 are set and bit 0 is clear. For example, 0x92
        // skips, while 0x94 masks to 0x90 and draws.
        if (((changedBits & 0x93) == 0x92) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ThemeItem themeItem = (ThemeItem) items.get(n);
            // The start and end of this replaceable group must stay paired on every path through
            // the else branch.
            composer2.startReplaceableGroup(-1384473869);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            modifier = ComposeCalls.clickable(modifier, (Function0) new BranchingLambda(scope, context, themeItem, 12));
            int id = themeItem.id;
            modifier = ComposeCalls.padding(modifier, 0.0f, ThemeDimens.spacing, 0.0f, 0.0f);
            // With 5 entries in list, only n = 4 is marked last.
            boolean isLast = (n == (((List) list).size() - 1));
            int currentSelectedIndex = ((Number) selectedIndex.getValue()).intValue();
            // Matching is by id, so a selected value that equals no item's id leaves every row
            // unselected.
            boolean isSelected = (themeItem.id == currentSelectedIndex);
            // Arguments go in this order: modifier, id, last-row flag, selected flag, State,
            // composer, flags 0.
            ThemeSettings.showThemeCheck(modifier, id, isLast, isSelected, selectedIndex, composer2, 0);
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
