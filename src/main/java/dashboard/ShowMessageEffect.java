/*
 * Effect carrying message text; DashboardViewModel sends one for each ErrorEvent.
 */
package dashboard;

import app.presenter.ViewBase;

public final class ShowMessageEffect extends ViewBase {
    public final String message;

    public ShowMessageEffect(String message) {
        this.message = message;
    }
}
