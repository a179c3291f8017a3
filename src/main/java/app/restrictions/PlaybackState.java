package app.restrictions;

/**
 * The allowance's requested state in the domain model: the stored app.model.UsageState maps to it
 * one to one by name (LocalDataMapperImpl.toDomainPolicy).
 */
public enum PlaybackState {
    UNKNOWN,
    PLAY,
    PAUSE,
    EXPIRED,
    SUSPENDED
}
