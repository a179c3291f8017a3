package app.schedules;

import app.presenter.ViewBase;

/** Sent by {@link SchedulesViewModel} when it handles a {@link ResetEvent}. */
public final class ViewModelInitializer extends ViewBase {}
