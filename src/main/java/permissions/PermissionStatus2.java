/*
 * Enumerates permission states, each with a fixed integer code exposed through the ValueEnum
 * interface; getDefault answers UNKNOWN, whose code is 0.
 */
package permissions;

import app.common.ValueEnum;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionStatus2 implements ValueEnum {

    UNKNOWN(0),
    NOT_GRANTED(100),
    GRANTED_BUT_NEEDS_BACKGROUND(101),
    GRANTED(200),
    GRANTED_BUT_NOT_NEEDED(201);

    /**
     * Built once from values(), so getEntries returns the same Kotlin EnumEntries object on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public ValueEnum getDefault() {
        return UNKNOWN;
    }

    private final int value;

    private PermissionStatus2(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
