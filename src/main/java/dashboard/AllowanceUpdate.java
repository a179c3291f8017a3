/*
 * Subtype of ViewBase that declares no fields or methods of its own.
 */
package dashboard;

import app.presenter.ViewBase;

public final class AllowanceUpdate extends ViewBase {
}
