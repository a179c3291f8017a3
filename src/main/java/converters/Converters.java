package converters;

import app.model.DeviceType;
import app.model.LocalParentRole;
import app.model.UsageState;

import model.DbRuleType;

import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Room type converters of the enums the tables store: as their JSON text (by their Moshi names)
 * or as their numbers. The DAOs make one each, with kind 16.
 */
public final class Converters {
    public final int kind;
    private final Moshi moshi = new Moshi.Builder().build();

    public Converters(int kind) {
        this.kind = kind;
    }

    /** The value's JSON text, e.g. "\"play\"" for UsageState.PLAY. */
    public final String toJson(Class type, Object value) {
        return moshi.adapter(type).toJson(value);
    }

    /** The constant of type whose JSON text (its Moshi name) the column holds; label names it in the error. */
    public final Enum toEnum(String json, Class type, String label) {
        try {
            return (Enum) moshi.adapter(type).fromJson(json);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read a " + label + " from " + json, e);
        }
    }

    public final UsageState toUsageState(String json) {
        if (json == null) {
            return null;
        }
        try {
            return moshi.adapter(UsageState.class).fromJson(json);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read a usage state from " + json, e);
        }
    }

    public static LocalParentRole toLocalParentRole(int value) {
        for (LocalParentRole role : LocalParentRole.values()) {
            if (role.value == value) {
                return role;
            }
        }
        throw new IllegalArgumentException("Failed to create User Type from value (" + value + ")");
    }

    public static DeviceType toDeviceType(int value) {
        for (DeviceType type : DeviceType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Failed to create Device Type from value (" + value + ")");
    }

    /** The rule type stored by its ordinal in the Rules table. */
    public static DbRuleType toRuleType(int value) {
        return (DbRuleType) enumFromValue(value, DbRuleType.class, "Failed to create Rule Type from value (" + value + ")");
    }

    /** The constant of an enum stored by its ordinal; a value that names none throws with the message. */
    public static Enum enumFromValue(int value, Class type, String message) {
        Object[] constants = type.getEnumConstants();
        if (value < 0 || value >= constants.length) {
            throw new IllegalArgumentException(message);
        }
        return (Enum) constants[value];
    }
}
