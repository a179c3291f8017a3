/*
 * Builds, once at class load, a table from AccessState ordinal to the small case numbers that the
 * allowance notification switches branch on. Those switches therefore depend on this table rather
 * than directly on enum order.
 */
package app.allowance;

import access.AccessState;

public abstract class AllowanceActionSwitchMap {

    // Maps each AccessState ordinal to the case number used by the switch statements.
    public static final int[] $SwitchMap$access$AccessState;

    static {
        // The array is sized to the enum, so any slot left unset stays 0; a 0 matches no listed
        // case and falls to each switch's default branch. The filled table maps ordinals 0, 2, 3,
        // 1, 4, 5, 6 and 7 to cases 1 through 8. Each block reads AccessState.OPEN, and a
        // NoSuchFieldError from that read is swallowed, leaving the slot at 0.
        int[] mapping = new int[AccessState.values().length];
        try {
            AccessState state = AccessState.OPEN;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AccessState state = AccessState.OPEN;
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$access$AccessState = mapping;
    }

}
