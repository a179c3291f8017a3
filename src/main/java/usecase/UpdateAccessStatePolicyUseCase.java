package usecase;

/**
 * Reports the access policy in force on the device to the service (DeviceSyncContext).
 */
public interface UpdateAccessStatePolicyUseCase {
    void updateAccessStatePolicy();
}
