package app.assign;

import app.presenter.ViewBase;

/**
 * Marker type with no fields; instances carry no data.
 */
public final class AssignCancelled extends ViewBase {
}
