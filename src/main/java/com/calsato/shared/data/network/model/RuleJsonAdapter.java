/*
 * Converts a Rule to and from a JSON object with fourteen snake_case keys, using Moshi adapters
 * obtained once in the constructor and shared by both directions. fromJson matches each key by its
 * position in options and keeps the last value seen for each. It records in the bitmask i which of
 * five optional keys appeared, then builds the Rule through the public constructor when all five
 * arrived, or otherwise through a synthetic constructor found by reflection. toJson goes through
 * writeRule, which emits every key in one fixed order. Required keys fail with unexpectedNull when
 * given as JSON null, and with missingProperty when absent.
 */
package com.calsato.shared.data.network.model;

import types.RuleType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.lang.reflect.Constructor;


public final class RuleJsonAdapter extends JsonAdapter {
    /**
     * Key order fixes the index selectName returns: system_name is 0 and rule_id is 13, matching
     * the case labels in fromJson, so reordering keys means renumbering the cases.
     */
    private final Options options;
    /**
     * Used for every required string key (system_name, user_id, account_id, rule_name, rule_id); a
     * null result from it is treated as an error by fromJson.
     */
    private final JsonAdapter systemNameAdapter;
    /**
     * Also a String adapter, but used for keys whose null value is kept and passed on to Rule.
     */
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableBooleanAdapter;
    /**
     * Built for primitive boolean, matching the unboxed active argument of Rule's constructor.
     */
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter typeAdapter;
    /**
     * Looked up lazily on the first decode that lacks a tracked optional key; volatile so a
     * constructor stored by one thread is visible to others. Two threads may both look it up on
     * first use, and either stores the same constructor.
     */
    private volatile Constructor<Rule> constructorCache;

    public RuleJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("system_name", "ruledef_id", "ruledef_name", "user_id", "account_id", "time_duration", "rule_args", "days", "expiry", "rule_name", "suspended", "active", "type", "rule_id");
        java.util.Set emptySet = SetsKt.emptySet();
        this.systemNameAdapter = moshi.adapter(String.class, emptySet, "systemName");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "ruleDefId");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "suspended");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "active");
        this.typeAdapter = moshi.adapter(RuleType.class, emptySet, "type");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        // The cast throws ClassCastException for a non-Rule; a null passes the cast and is
        // rejected inside writeRule.
        writeRule(writer, (Rule) obj);
    }

    @Override
    public Rule fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Starts with every bit set; cases 1, 2, 6, 7 and 8 clear the bit of the same number, e.g.
        // -1 & -3 = -3 after ruledef_id. Once all five are read, i is -1 - 2 - 4 - 64 - 128 - 256
        // = -455.
        int i = -1;
        String systemName = null;
        String ruleDefId = null;
        String ruleDefName = null;
        String userId = null;
        String accountId = null;
        String timeDuration = null;
        String rulesArgs = null;
        String days = null;
        String expiry = null;
        String ruleName = null;
        Boolean suspended = null;
        Boolean active = null;
        RuleType type = null;
        String ruleId = null;
        // Keys are handled as they appear; a repeated key overwrites the earlier value, and the
        // loop ends at the object's closing brace.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // -1 means the name is not in options; skipName and skipValue drop the whole pair,
                // so unknown keys are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    systemName = (String) systemNameAdapter.fromJson(reader);
                    // A key present with JSON null is reported here as unexpectedNull; an absent
                    // key is caught after the loop as missingProperty.
                    if (systemName == null) {
                        throw Util.unexpectedNull("systemName", "system_name", reader);
                    }
                    continue;
                case 1:
                    ruleDefId = (String) nullableStringAdapter.fromJson(reader);
                    // -3 is ~2, clearing bit 1 to record that ruledef_id was supplied, even when
                    // its value was null.
                    i &= -3;
                    break;
                case 2:
                    ruleDefName = (String) nullableStringAdapter.fromJson(reader);
                    i &= -5;
                    break;
                case 3:
                    userId = (String) systemNameAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader);
                    }
                    break;
                case 4:
                    accountId = (String) systemNameAdapter.fromJson(reader);
                    if (accountId == null) {
                        throw Util.unexpectedNull("accountId", "account_id", reader);
                    }
                    break;
                case 5:
                    // time_duration clears no bit in i, and neither does suspended below.
                    timeDuration = (String) nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    rulesArgs = (String) nullableStringAdapter.fromJson(reader);
                    // -65 is ~64, clearing bit 6; -129 and -257 below clear bits 7 and 8 the same
                    // way.
                    i &= -65;
                    break;
                case 7:
                    days = (String) nullableStringAdapter.fromJson(reader);
                    i &= -129;
                    break;
                case 8:
                    expiry = (String) nullableStringAdapter.fromJson(reader);
                    i &= -257;
                    break;
                case 9:
                    ruleName = (String) systemNameAdapter.fromJson(reader);
                    if (ruleName == null) {
                        throw Util.unexpectedNull("ruleName", "rule_name", reader);
                    }
                    break;
                case 10:
                    suspended = (Boolean) nullableBooleanAdapter.fromJson(reader);
                    break;
                case 11:
                    active = (Boolean) booleanAdapter.fromJson(reader);
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader);
                    }
                    break;
                case 12:
                    type = (RuleType) typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 13:
                    ruleId = (String) systemNameAdapter.fromJson(reader);
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "rule_id", reader);
                    }
                    break;
            }
        }
        // Validation runs only after the whole object is consumed, so when several keys are
        // missing the one reported is the first in the check order below, not in the input.
        reader.endObject();
        // Every property with a default value was present, so the primary constructor is enough.
        if (i == -455) {
            // Needed because the loop rejects only explicit nulls; a key that never appeared is
            // still null here.
            if (systemName == null) {
                throw Util.missingProperty("systemName", "system_name", reader);
            }
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader);
            }
            if (accountId == null) {
                throw Util.missingProperty("accountId", "account_id", reader);
            }
            if (ruleName == null) {
                throw Util.missingProperty("ruleName", "rule_name", reader);
            }
            if (active == null) {
                throw Util.missingProperty("active", "active", reader);
            }
            // Unboxed for the primitive boolean parameter of the public constructor.
            boolean booleanValue = active.booleanValue();
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            if (ruleId == null) {
                throw Util.missingProperty("ruleId", "rule_id", reader);
            }
            return new Rule(systemName, ruleDefId, ruleDefName, userId, accountId, timeDuration, rulesArgs, days, expiry, ruleName, suspended, booleanValue, type, ruleId);
        }
        // Reached when at least one of the five tracked keys was absent, so i still has its bit
        // set and is passed on to the synthetic constructor.
        Constructor constructor = this.constructorCache;
        if (constructor == null) {
            // The fourteen property types in constructor order, then the int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER type that singles out the synthetic constructor.
            Class[] clsArr = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, Boolean.TYPE, RuleType.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            Constructor<Rule> declaredConstructor;
            try {
                declaredConstructor = Rule.class.getDeclaredConstructor(clsArr);
            } catch (NoSuchMethodException e) {
                // Rethrown undeclared so fromJson keeps IOException as its only declared
                // exception.
                throw sneakyThrow(e);
            }
            this.constructorCache = declaredConstructor;
            Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
            constructor = declaredConstructor;
        }
        // Repeats the required checks of the other branch, which this path does not pass through.
        if (systemName == null) {
            throw Util.missingProperty("systemName", "system_name", reader);
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader);
        }
        if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", reader);
        }
        if (ruleName == null) {
            throw Util.missingProperty("ruleName", "rule_name", reader);
        }
        if (active == null) {
            throw Util.missingProperty("active", "active", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (ruleId == null) {
            throw Util.missingProperty("ruleId", "rule_id", reader);
        }
        // Slots 0 to 13 follow the constructor's parameter order; slot 14 carries the mask and
        // slot 15 the marker argument, passed as null.
        Object[] args = new Object[16];
        args[0] = systemName;
        args[1] = ruleDefId;
        args[2] = ruleDefName;
        args[3] = userId;
        args[4] = accountId;
        args[5] = timeDuration;
        args[6] = rulesArgs;
        args[7] = days;
        args[8] = expiry;
        args[9] = ruleName;
        args[10] = suspended;
        args[11] = active;
        args[12] = type;
        args[13] = ruleId;
        // For input lacking only days, bit 7 stays set: i = -455 + 128 = -327.
        Integer valueOf = Integer.valueOf(i);
        args[14] = valueOf;
        args[15] = null;
        Object newInstance;
        try {
            newInstance = constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Covers InvocationTargetException and the access and instantiation failures, rethrown
            // as the same exception object without wrapping.
            throw sneakyThrow(e);
        }
        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
        return (Rule) newInstance;
    }

    public void writeRule(JsonWriter writer, Rule rule) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (rule == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options, and every key is written whatever its
        // value; active is boxed for the adapter.
        writer.beginObject();
        writer.name("system_name");
        this.systemNameAdapter.toJson(writer, rule.getSystemName());
        writer.name("ruledef_id");
        this.nullableStringAdapter.toJson(writer, rule.getRuleDefId());
        writer.name("ruledef_name");
        this.nullableStringAdapter.toJson(writer, rule.getRuleDefName());
        writer.name("user_id");
        this.systemNameAdapter.toJson(writer, rule.getUserId());
        writer.name("account_id");
        this.systemNameAdapter.toJson(writer, rule.getAccountId());
        writer.name("time_duration");
        this.nullableStringAdapter.toJson(writer, rule.getTimeDuration());
        writer.name("rule_args");
        this.nullableStringAdapter.toJson(writer, rule.getRulesArgs());
        writer.name("days");
        this.nullableStringAdapter.toJson(writer, rule.getDays());
        writer.name("expiry");
        this.nullableStringAdapter.toJson(writer, rule.getExpiry());
        writer.name("rule_name");
        this.systemNameAdapter.toJson(writer, rule.getRuleName());
        writer.name("suspended");
        this.nullableBooleanAdapter.toJson(writer, rule.getSuspended());
        writer.name("active");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(rule.getActive()));
        writer.name("type");
        this.typeAdapter.toJson(writer, rule.getType());
        writer.name("rule_id");
        this.systemNameAdapter.toJson(writer, rule.getRuleId());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 26 is exactly the length of the literal.
        return new StringBuilder(26).append("GeneratedJsonAdapter(Rule)").toString();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime; the RuntimeException
        // return type lets callers write throw sneakyThrow(e), although the method never returns
        // normally.
        throw (T) thrown;
    }
}
