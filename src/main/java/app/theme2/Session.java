package app.theme2;

import app.presenter.Presenter;
import ui.Navigator;

/**
 * The parent-access menu's view model: it only passes its presenter on.
 */
public final class Session extends Navigator {
    public Session(Presenter presenter) {
        super(presenter);
    }
}
