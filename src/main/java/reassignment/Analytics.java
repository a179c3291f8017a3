package reassignment;

import app.presenter.Presenter;
import ui.Navigator;

/**
 * The parent-access reassign screen's view model: it only passes its presenter (the assign
 * screen's, for the area's parent) on.
 */
public final class Analytics extends Navigator {
    public Analytics(Presenter presenter) {
        super(presenter);
    }
}
