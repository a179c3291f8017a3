package app.parentaccess.remove;

import app.presenter.Presenter;
import app.presenter.PresenterDelegate;

/**
 * Declares no members and only passes the presenter to its base class.
 */
public final class ParentAccessRemovalScreen extends PresenterDelegate {

    public ParentAccessRemovalScreen(Presenter presenter) {
        super(presenter);
    }
}
