/*
 * Kotlin no-argument lambda whose invoke returns a fixed log message chosen by mode; three shared
 * instances for modes 0, 1 and 2 are built once in the static block and reused.
 */
package app.supervision;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SupervisionAction extends Lambda implements Function0 {
    public final int mode;

    public static final SupervisionAction CLEAR_OWNER;
    public static final SupervisionAction IS_OWNER;
    public static final SupervisionAction NOT_OWNER;


    static {
        SupervisionAction supervision = new SupervisionAction(0, 0);
        CLEAR_OWNER = supervision;
        SupervisionAction parent = new SupervisionAction(0, 1);
        IS_OWNER = parent;
        SupervisionAction app = new SupervisionAction(0, 2);
        NOT_OWNER = app;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 return the two device-owner call labels; any other mode, not only 2, falls
        // through to the default message.
        switch (mode) {
            case 0:
                return ":clearDeviceOwner";
            case 1:
                return ":isDeviceOwner";
            default:
                return "Not executing supervision action because app is no longer a device owner";
        }
    }

    public SupervisionAction(int i, int mode) {
        // Kotlin's Lambda takes the function arity, and the shared instances pass 0 to match
        // Function0.
        super(i);
        this.mode = mode;
    }
}
