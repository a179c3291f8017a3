package app.ui.actions;

import app.presenter.Presenter;
import app.presenter.PresenterDelegate;

/**
 * Adds nothing to PresenterDelegate; it only passes the presenter on.
 */
public final class Client extends PresenterDelegate
{
	public Client(Presenter presenter)
	{
		super(presenter);
	}
}
