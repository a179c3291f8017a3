/*
 * Navigator for the parent access removal flow. It only passes its presenter to the Navigator
 * base.
 */
package app.parentaccess.remove;

import app.presenter.Presenter;
import ui.Navigator;

public final class ParentAccessRemovalScreen extends Navigator {

    public ParentAccessRemovalScreen(Presenter presenter) {
        super(presenter);
    }
}
