package app.device2;

/**
 * How a device is managed: under the parent's account, or as a managed (child) device.
 */
public enum AccountType {
    ACCOUNT,
    MANAGED
}
