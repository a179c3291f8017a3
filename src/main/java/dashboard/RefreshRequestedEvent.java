/*
 * Event with no data; DashboardViewModel answers it by sending a VpnEvent.
 */
package dashboard;

import app.util2.CommonUtils;

public final class RefreshRequestedEvent extends CommonUtils {
}
