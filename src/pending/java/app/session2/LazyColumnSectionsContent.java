package app.session2;

import L.U0_2;
import L.e0_2;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import java.util.List;

/**
 * Adds four sections to the LazyColumn scope in a fixed order, which is the order they appear on
 * screen. All four share the same skipHiddenState.
 */
public final class LazyColumnSectionsContent extends H9.k implements G9.c_2 {
    public final /* synthetic */ boolean showHeader;
    public final /* synthetic */ PlaybackAttempt items;
    public final /* synthetic */ DashboardViewState actions;
    public final /* synthetic */ DashboardStateProvider titleState;
    public final /* synthetic */ U0_2 skipHiddenState;
    public final /* synthetic */ String cardModifier;
    public final /* synthetic */ boolean headerResId;
    public final /* synthetic */ List scrollCallback;
    public final /* synthetic */ U0_2 iconOrText;
    public final /* synthetic */ int cardColor;
    public final /* synthetic */ int textColor;
    public final /* synthetic */ int contentPadding;

    /**
     * skipHiddenState and iconOrText arrive as e0_2 but are stored as U0_2. g() casts them back to
     * e0_2, and that cast holds only because this constructor is the sole writer.
     */
    public LazyColumnSectionsContent(boolean showHeader, PlaybackAttempt items, DashboardViewState actions, DashboardStateProvider titleState, e0_2 skipHiddenState, String cardModifier, boolean headerResId, List scrollCallback, e0_2 iconOrText, int cardColor, int textColor, int contentPadding) {
        super(1);
        this.showHeader = showHeader;
        this.items = items;
        this.actions = actions;
        this.titleState = titleState;
        this.skipHiddenState = skipHiddenState;
        this.cardModifier = cardModifier;
        this.headerResId = headerResId;
        this.scrollCallback = scrollCallback;
        this.iconOrText = iconOrText;
        this.cardColor = cardColor;
        this.textColor = textColor;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object g(Object lazyListScope) {
        A.j_2 scope = (A.j_2) lazyListScope;
        H9.j_2.e(scope, "$this$LazyColumn");
        boolean showHeader = this.showHeader;
        PlaybackAttempt playbackAttempt = this.items;
        DashboardViewState dashboardViewState = this.actions;
        DashboardStateProvider dashboardStateProvider = this.titleState;
        U0_2 themeState = this.skipHiddenState;
        // The section, footer, item and badge blocks each get a distinct integer key. Reusing one
        // key for two blocks would make them indistinguishable.
        A.j_2.a(scope, new T.a_2(1919812987, new ListSectionLambda(showHeader, playbackAttempt, dashboardViewState, dashboardStateProvider, (e0_2) themeState), true));
        A.j_2.a(scope, new T.a_2(1179134386, new ListFooterLambda(this.cardModifier, this.headerResId, (e0_2) themeState), true));
        A.j_2.a(scope, new T.a_2(-2030475085, new ListItemLambda(this.scrollCallback, this.actions, this.titleState, (e0_2) themeState), true));
        // The same actions and titleState instances go to both the item and badge blocks, so those
        // two blocks always read one shared state.
        A.j_2.a(scope, new T.a_2(-945117260, new ListBadgeLambda(this.actions, (e0_2) this.iconOrText, (e0_2) themeState, this.cardColor, this.textColor, this.titleState, this.contentPadding), true));
        return t9.o_2.a;
    }
}
