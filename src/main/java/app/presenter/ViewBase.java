/*
 * Empty abstract subclass of ViewComponent with no members of its own.
 */
package app.presenter;

public abstract class ViewBase extends ViewComponent {
}
