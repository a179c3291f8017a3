package usecase;

/**
 * Tells the service whether the phone's location is on (DeviceSyncContext).
 */
public interface PostLocationStatusUseCase {
    void postLocationStatus();
}
