/*
 * Converts between SystemAcl values and JSON objects with the keys entity_id, rule_type and
 * device_type, using the Moshi JsonAdapter contract. The constructor asks the given Moshi instance
 * for one adapter per field, and both directions pass each field's value through that adapter.
 * fromJson accepts the keys in any order and skips keys it does not know. It fails if a field is
 * explicitly null or never appears. toJson writes all three keys in a fixed order.
 */
package com.calsato.shared.data.network.model;

import types.AccessRule;
import platform.PlatformKind;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;


public final class SystemAclJsonAdapter extends JsonAdapter {
    /**
     * The order of these names sets the index selectName returns: 0 for entity_id, 1 for rule_type
     * and 2 for device_type, with -1 for any other key.
     */
    private final Options options = Options.of("entity_id", "rule_type", "device_type");
    private final JsonAdapter entityIdAdapter;
    private final JsonAdapter ruleTypeAdapter;
    private final JsonAdapter deviceOsTypeAdapter;

    public SystemAclJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        // No qualifier annotations are used, so each lookup resolves to Moshi's adapter for the
        // plain type; the string passed last names the property in Moshi's lookup messages.
        java.util.Set annotations = kotlin.collections.SetsKt.emptySet();
        entityIdAdapter = moshi.adapter(stringClass, annotations, "entityId");
        this.ruleTypeAdapter = moshi.adapter(AccessRule.class, annotations, "ruleType");
        deviceOsTypeAdapter = moshi.adapter(PlatformKind.class, annotations, "deviceOsType");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        writeSystemAcl(writer, (SystemAcl) value);
    }

    @Override
    public SystemAcl fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String entityId = null;
        AccessRule ruleType = null;
        PlatformKind deviceOsType = null;
        while (reader.hasNext()) {
            // The nested checks below send index 0, 1 and 2 to their field's adapter; -1 drops
            // through to the skip at the end of the loop.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        deviceOsType = (PlatformKind) deviceOsTypeAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here with unexpectedNull, which is
                        // reported differently from a key that never appears.
                        if (deviceOsType == null) {
                            throw Util.unexpectedNull("deviceOsType", "device_type", reader);
                        }
                        continue;
                    }
                    ruleType = (AccessRule) ruleTypeAdapter.fromJson(reader);
                    if (ruleType == null) {
                        throw Util.unexpectedNull("ruleType", "rule_type", reader);
                    }
                    continue;
                }
                entityId = (String) entityIdAdapter.fromJson(reader);
                if (entityId == null) {
                    throw Util.unexpectedNull("entityId", "entity_id", reader);
                }
                continue;
            }
            // Both the name and its value must be consumed, or the next hasNext/selectName call
            // would read the skipped key's value as a name.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Required-field checks run only after the whole object is read, so the first absent key
        // in this order is the one reported; if a key appears twice, the later value wins.
        if (entityId == null) {
            throw Util.missingProperty("entityId", "entity_id", reader);
        }
        if (ruleType == null) {
            throw Util.missingProperty("ruleType", "rule_type", reader);
        }
        if (deviceOsType == null) {
            throw Util.missingProperty("deviceOsType", "device_type", reader);
        }
        return new SystemAcl(entityId, ruleType, deviceOsType);
    }

    /**
     * Writes the three keys in fixed order whatever order they were read in; a null value is
     * refused, so callers that need nulls must wrap the adapter with nullSafe().
     */
    public void writeSystemAcl(JsonWriter writer, SystemAcl acl) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (acl == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("entity_id");
        entityIdAdapter.toJson(writer, acl.getEntityId());
        writer.name("rule_type");
        ruleTypeAdapter.toJson(writer, acl.getRuleType());
        writer.name("device_type");
        deviceOsTypeAdapter.toJson(writer, acl.getDeviceOsType());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity 31 is exactly the length of the literal.
        return new StringBuilder(31).append("GeneratedJsonAdapter(SystemAcl)").toString();
    }
}
