/*
 * Marker effect with no data, sent by DashboardViewModel when it handles ResumeEvent.
 */
package dashboard;

import app.presenter.ViewBase;

public final class OpenLicensesEffect extends ViewBase {
}
