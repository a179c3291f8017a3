package app.theme2;

import app.util2.CommonUtils;

/**
 * A row of the parent-access menu was tapped; the presenter passes it on as the effect that opens
 * the row's screen.
 */
public final class MenuOptionSelected extends CommonUtils {
    public final MenuOption option;

    public MenuOptionSelected(MenuOption option) {
        this.option = option;
    }
}
