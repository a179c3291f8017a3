package app.restrictions;

/** The device platform that a system ACL entry applies to. */
public enum DeviceType {
    UNKNOWN,
    ANDROID
}
