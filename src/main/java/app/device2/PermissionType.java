package app.device2;

/** The special permissions whose state the phone reports (the network form is SpecialAccess). */
public enum PermissionType {
    UNKNOWN,
    DEVICE_ADMIN,
    OVERLAY,
    USAGE,
    WRITE_SETTINGS,
    PROJECT_MEDIA
}
