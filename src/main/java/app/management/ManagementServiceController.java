package app.management;

import app.access.AccessStateManager;

/**
 * Starts and keeps the management service, which runs the device's monitors while the phone is
 * paired. The service and its lifecycle (ManagementService, ServiceLifecycle) wait in
 * src/pending; until they come, enforcing the service starts what its lifecycle starts that is in
 * the build: the access-state manager.
 */
public final class ManagementServiceController {
    public final AccessStateManager accessStateManager;

    public ManagementServiceController(AccessStateManager accessStateManager) {
        this.accessStateManager = accessStateManager;
    }

    /** Starts the management service's monitors, once; a later call while they run does nothing. */
    public final void enforceManagementService() {
        accessStateManager.start();
    }
}
