package app.state;

import app.util2.CommonUtils;

/**
 * Field-less event (the dashboard drawer's about entry); receivers tell it apart only by its class.
 */
public final class OpenAboutEvent extends CommonUtils {
}
