package app.presenter;

/**
 * Base of the effects that a screen's store emits.
 */
public abstract class ViewComponent {
}
