package environment;

/**
 * The environment that the sign-in screen was given; it keeps it and reads nothing from it.
 */
public final class EnvironmentCache {
}
