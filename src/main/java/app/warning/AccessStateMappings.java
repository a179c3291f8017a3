package app.warning;

import access.AccessState;

/**
 * The case numbers of the warning flow's switch on the access state (EventDispatcher kind 5), by
 * the state's ordinal: 1 to 3 for the open states, in which a block can start (the countdown
 * notification), 4 to 8 for the others of the first eight states, which take it down. The states
 * that only the older dashboard names stay 0, which the switch has no case for.
 */
public abstract class AccessStateMappings {

    public static final int[] accessState = new int[AccessState.values().length];

    static {
        accessState[AccessState.OPEN.ordinal()] = 1;
        accessState[AccessState.MANUAL_OPEN.ordinal()] = 2;
        accessState[AccessState.ALLOWANCE_PLAYING.ordinal()] = 3;
        accessState[AccessState.SCHEDULE_BLOCK.ordinal()] = 4;
        accessState[AccessState.MANUAL_BLOCK.ordinal()] = 5;
        accessState[AccessState.ALLOWANCE_PAUSED.ordinal()] = 6;
        accessState[AccessState.ALLOWANCE_EXPIRED.ordinal()] = 7;
        accessState[AccessState.WEB_FILTER_PERMISSION_NEEDED.ordinal()] = 8;
    }
}
