package app.session2;

import java.util.List;

import app.schedule.ui.ActionListLambda;

import dashboard.DashboardViewState;

/**
 * Fills the LazyColumn from a derived list rather than from items directly.
 */
public final class ChunkedListContent extends H9.k implements G9.c_2 {
    public final /* synthetic */ List items;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ DashboardViewState viewState;

    public ChunkedListContent(List items, long color, boolean enabled, DashboardViewState dashboardViewState) {
        super(1);
        this.items = items;
        this.color = color;
        this.enabled = enabled;
        this.viewState = dashboardViewState;
    }

    @Override
    public final Object g(Object obj) {
        A.j_2 scope = (A.j_2) obj;
        H9.j_2.e(scope, "$this$LazyColumn");
        // shown is used for the count, the key lambda and the item content alike. Every index the
        // list produces is therefore valid for IndexedItemContent.
        List shown = u9.l.k0((Iterable) this.items, 4);
        scope.a.f(shown.size(), new A.f_2(null, new ActionListLambda(shown, 1), new T.a_2(-1091073711, new IndexedItemContent(shown, this.color, this.enabled, this.viewState), true)));
        return t9.o_2.a;
    }
}
