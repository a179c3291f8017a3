package app.ui.actions;

import app.presenter.Presenter;
import ui.Navigator;

/**
 * Adds nothing to Navigator; it only passes the presenter on.
 */
public final class Client extends Navigator
{
	public Client(Presenter presenter)
	{
		super(presenter);
	}
}
