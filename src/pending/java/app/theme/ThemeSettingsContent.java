package app.theme;

import L.U0_2;
import L.e0_2;
import android.content.Context;
import app.core.ThemeListLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hosts the theme list. It passes items, plus a ThemeListLambda built over list and the selected
 * state, to A3.c_2.a.
 */
public final class ThemeSettingsContent extends Lambda implements Function2 {
    public final A.G_2 items;
    public final List list;
    public final U0_2 selected;
    public final CoroutineScope scope;
    public final Context context;

    public ThemeSettingsContent(A.G_2 items, List list, e0_2 selected, W9.e_2 scope, Context context) {
        this.items = items;
        this.list = list;
        this.selected = selected;
        this.scope = scope;
        this.context = context;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        L.r_2 composer2 = (L.r_2)composer;
        int n = ((Number)index).intValue();
        // When the masked bits equal 2 and A() returns true, only P() runs and the list is not
        // built.
        if ((n & 0xB) == 2 && composer2.A()) {
            composer2.P();
            return Unit.INSTANCE;
        }
        Y.i_2 modifier = Y.i_2.b;
        // These casts cannot fail, because the constructor accepts only e0_2 and W9.e_2.
        e0_2 theme = (e0_2) selected;
        W9.e_2 coroutineScope = (W9.e_2) scope;
        ThemeListLambda themeList = new ThemeListLambda(list, theme, coroutineScope, context, 4);
        A3.c_2.a(modifier, items, null, false, null, null, null, false, themeList, composer2, 6, 0xFC);
        return Unit.INSTANCE;
    }
}
