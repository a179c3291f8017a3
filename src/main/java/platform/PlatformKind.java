package platform;

/** Operating system of a device as the service names it. */
public enum PlatformKind {
    UNKNOWN,
    ANDROID
}
