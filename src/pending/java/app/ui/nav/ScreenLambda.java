/*
 * Provides a titled header slot chosen by variant. Variant 0 draws a section header labelled with
 * the string resource the drawer uses for its categories item. Any other value draws the
 * ThemeSettings title, labelled with the resource the drawer uses for its settings item. Both
 * variants hand the shared state to the called composable and skip drawing when the composer
 * allows it.
 */
package app.ui.nav;

import app.res.StringResources;
import app.util.UiUtils;
import app.theme.ThemeSettings;

import core.Unit;

import functions.Function2;

import internal.Lambda;

import runtime.Composer;
import runtime.MutableState;
import runtime.State;

public final class ScreenLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * Passed as a MutableState to both composables; the constructor accepts only MutableState, so
     * the casts hold.
     */
    public final State state;

    public ScreenLambda(MutableState state, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipped when the masked bits equal 2 and the composer is skipping. For example,
                // 2 & 11 = 2 and 6 & 11 = 2 both skip, while 3 & 11 = 3 redraws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiUtils.SectionHeader(StringResources.stringResource(2131886107, composer), (MutableState) this.state, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThemeSettings.showTitle(StringResources.stringResource(2131886556, composer2), (MutableState) this.state, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
