package app.core2;

import state.AdminRequestHandler;

/**
 * Single shared instance; defaultFlag starts as Boolean.FALSE.
 */
public final class DefaultSettings implements EmailChangedEvent {

  public static final DefaultSettings instance = new DefaultSettings();

  public static final AdminRequestHandler defaultFlag = AdminRequestHandler.withInitial(Boolean.FALSE);
}
