package dashboard;

import app.util2.CommonUtils;

/**
 * Field-less event; receivers tell it apart only by its class.
 */
public final class ToggleEvent extends CommonUtils {
}
