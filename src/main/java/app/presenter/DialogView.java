package app.presenter;

/**
 * Marks a screen whose views are bound with ButterKnife against its lifecycle.
 */
public interface DialogView {
}
