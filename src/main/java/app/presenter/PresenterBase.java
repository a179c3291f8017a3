/*
 * Empty abstract subclass of ViewComponent that adds no members of its own.
 */
package app.presenter;

public abstract class PresenterBase extends ViewComponent {
}
