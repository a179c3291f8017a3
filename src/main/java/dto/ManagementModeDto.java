package dto;

/** How a device is managed: under the parent's account or as a managed device. */
public enum ManagementModeDto {
    ACCOUNT,
    MANAGED
}
