package ui;

/**
 * An effect that moves the screen elsewhere.
 */
public abstract class NavigationEvent extends ViewEffect {
}
