package usecase;

/**
 * Reports the device's status (its special permissions, OS and app versions) to the service
 * (DeviceSyncContext).
 */
public interface UpdateDeviceStatusUseCase {
    void updateDeviceStatus();
}
