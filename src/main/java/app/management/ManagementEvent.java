package app.management;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The management service's log texts, handed to the logger as message suppliers.
 */
public final class ManagementEvent extends Lambda implements Function0 {

    public static final ManagementEvent STARTING = new ManagementEvent(0);

    public static final ManagementEvent STARTED = new ManagementEvent(1);

    public static final ManagementEvent STOPPING = new ManagementEvent(2);

    public static final ManagementEvent STOPPED = new ManagementEvent(3);

    public final int kind;

    public ManagementEvent(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "management service starting";
            case 1:
                return "management service started";
            case 2:
                return "management service stopping";
            default:
                return "management service stopped";
        }
    }
}
