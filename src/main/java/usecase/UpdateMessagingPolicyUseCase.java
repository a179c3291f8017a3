package usecase;

/**
 * Tells the service whether the device can take push messages (DeviceSyncContext).
 */
public interface UpdateMessagingPolicyUseCase {
    void updateMessagingPolicy();
}
