/*
 * Marker event that SchedulesViewModel.setCallback answers by emitting a new ViewModelInitializer.
 */
package app.schedules;

import app.util2.CommonUtils;

public final class ResetEvent extends CommonUtils {}
