package dashboard;

/**
 * A special-allowance change that the child asked for and that is under way: playing or pausing.
 */
public enum PlaybackAttempt {
    ATTEMPTING_TO_PLAY,
    ATTEMPTING_TO_PAUSE
}
