package ui;

import app.presenter.ViewComponent;

/**
 * Base of the sign-in screen's one-off effects.
 */
public abstract class ViewEffect extends ViewComponent {
}
