/*
 * Supplies fixed log messages for failed or skipped device operations, with one shared instance
 * per message. Each constant carries a code from 0 to 11, and invoke returns the text chosen by
 * that code, so a constant can be passed wherever a no-argument Function0 producing the message is
 * accepted.
 */
package app.devices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Suppliers of log messages for failed device operations.
public final class SyncFailure extends Lambda implements Function0 {

    public static final SyncFailure NOTIFY_MANAGEMENT_REMOVED_FAILED = new SyncFailure(0, 0);
    public static final SyncFailure PAIR_CHILD_DEVICE = new SyncFailure(0, 1);
    public static final SyncFailure NO_IDENTITY_POST_LOCATION_STATUS = new SyncFailure(0, 2);
    public static final SyncFailure POST_LOCATION_STATUS_FAILED = new SyncFailure(0, 3);
    public static final SyncFailure REASSIGN_DEVICE_FAILED = new SyncFailure(0, 4);
    public static final SyncFailure RETIRE_DEVICE_FAILED = new SyncFailure(0, 5);
    public static final SyncFailure NO_IDENTITY_ACCESS_STATE_POLICY = new SyncFailure(0, 6);
    public static final SyncFailure UPDATE_ACCESS_POLICY_FAILED = new SyncFailure(0, 7);
    public static final SyncFailure UPDATE_DEVICE_DEFINITION_FAILED = new SyncFailure(0, 8);
    /**
     * Code 9 returns the same text as code 6.
     */
    public static final SyncFailure NO_IDENTITY_MESSAGING_POLICY = new SyncFailure(0, 9);
    public static final SyncFailure UPDATE_MESSAGING_POLICY_FAILED = new SyncFailure(0, 10);
    public static final SyncFailure UPDATE_DEVICE_STATUS_FAILED = new SyncFailure(0, 11);

    /**
     * Chooses the message in invoke; the constants use only codes 0 to 11.
     */
    public final int code;

    /**
     * Every constant passes arity 0, matching the no-argument invoke of Function0.
     */
    public SyncFailure(int arity, int code) {
        super(arity);
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (code) {
            case 0: return "Failed to notify of management removed";
            case 1: return "failed to pair child device";
            case 2: return "no identity, no need to notify of post location status";
            case 3: return "Failed to post location status";
            case 4: return "Failed to reassign device";
            case 5: return "Failed to retire device";
            case 6: return "no identity, no need to notify of access state policy";
            case 7: return "Failed to update access policy";
            case 8: return "Failed to update device definition";
            case 9: return "no identity, no need to notify of access state policy";
            case 10: return "Failed to update messaging policy";
            // Code 11 and any code outside 0 to 10 land here, so a new message needs its own case
            // before default.
            default: return "Failed to update device status";
        }
    }
}
