/*
 * Effect with no data, sent by DashboardViewModel when it handles a NoopEvent.
 */
package dashboard;

import app.presenter.ViewBase;

public final class ShowSchedulesEffect extends ViewBase {
}
