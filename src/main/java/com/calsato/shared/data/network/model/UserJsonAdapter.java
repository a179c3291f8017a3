/*
 * Converts User to and from a JSON object with eighteen fixed keys, using one Moshi adapter per
 * value kind: String, UserRole, a string list, Boolean, AllowanceState, an integer list and a
 * boxed Long. Reading collects each key into a local and skips unknown names, then builds a User
 * through its constructor. user_id, account_id, type, devices and user_name are required and must
 * be non-null; every other key may be absent or null. Writing emits all eighteen keys in a fixed
 * order.
 */
package com.calsato.shared.data.network.model;

import account.UserRole;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;


import java.util.List;

public final class UserJsonAdapter extends JsonAdapter {
    /**
     * Reads and writes allowance as a List of Integer.
     */
    private final JsonAdapter allowanceAdapter;
    private final JsonAdapter allowanceStateAdapter;
    private final JsonAdapter booleanAdapter;
    /**
     * List of String adapter for the devices key.
     */
    private final JsonAdapter devicesAdapter;
    /**
     * A name's position in this list is the selectName index matched by the switch in fromJson: 0
     * is user_id, 7 is allowance and 17 is retired. Adding or moving a name needs the same change
     * to the cases.
     */
    private final Options options = Options.of("user_id", "account_id", "type", "devices", "user_location_active", "allowance_enabled", "allowance_state", "allowance", "user_name", "time_zone", "birthday", "email", "gender", "schedule_ts", "created", "img_modified", "last_activity", "retired");
    private final JsonAdapter stringAdapter;
    /**
     * A second String adapter. fromJson reads time_zone, birthday, email and gender through it
     * with no null check, while every value read through stringAdapter is checked.
     */
    private final JsonAdapter timeZoneAdapter;
    private final JsonAdapter typeAdapter;
    /**
     * Boxed Long adapter shared by schedule_ts, created, img_modified, last_activity and retired,
     * so each of them can be absent or null.
     */
    private final JsonAdapter longAdapter;

    public UserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single empty annotation set is shared by every adapter lookup, so no qualifier
        // annotations apply.
        java.util.Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "userId");
        this.typeAdapter = moshi.adapter(UserRole.class, emptySet, "type");
        this.devicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "devices");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "userLocationActive");
        this.allowanceStateAdapter = moshi.adapter(AllowanceState.class, emptySet, "allowanceState");
        this.allowanceAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), emptySet, "allowance");
        this.timeZoneAdapter = moshi.adapter(String.class, emptySet, "timezone");
        this.longAdapter = moshi.adapter(Long.class, emptySet, "scheduleTs");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object user) throws java.io.IOException {
        toJsonUser(jsonWriter, (User) user);
    }

    @Override
    public User fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each local stays null until its key is read. For a required key, null after the loop
        // means the key was missing.
        String userId = null;
        String accountId = null;
        UserRole userRole = null;
        List devices = null;
        Boolean userLocationActive = null;
        Boolean allowanceEnabled = null;
        AllowanceState subscriptionState = null;
        List allowance = null;
        String userName = null;
        String timeZone = null;
        String birthday = null;
        String email = null;
        String gender = null;
        Long scheduleTs = null;
        Long createdTs = null;
        Long imgModifiedTs = null;
        Long lastActivityTs = null;
        Long retiredTs = null;
        // Unknown keys are skipped, and a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                // Required string keys follow one pattern: a JSON null throws unexpectedNull at
                // once rather than waiting for the missing-key check after the loop.
                case 0:
                    userId = (String) this.stringAdapter.fromJson(jsonReader);
                    if (userId != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("userId", "user_id", jsonReader);
                    }
                case 1:
                    accountId = (String) this.stringAdapter.fromJson(jsonReader);
                    if (accountId != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("accountId", "account_id", jsonReader);
                    }
                case 2:
                    userRole = (UserRole) this.typeAdapter.fromJson(jsonReader);
                    if (userRole != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                case 3:
                    devices = (List) this.devicesAdapter.fromJson(jsonReader);
                    if (devices != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("devices", "devices", jsonReader);
                    }
                // Optional keys store whatever the adapter returns, including null, without any
                // check.
                case 4:
                    userLocationActive = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    allowanceEnabled = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    subscriptionState = (AllowanceState) this.allowanceStateAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    allowance = (List) this.allowanceAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    userName = (String) this.stringAdapter.fromJson(jsonReader);
                    if (userName != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("userName", "user_name", jsonReader);
                    }
                case 9:
                    timeZone = (String) this.timeZoneAdapter.fromJson(jsonReader);
                    break;
                case 10:
                    birthday = (String) this.timeZoneAdapter.fromJson(jsonReader);
                    break;
                case 11:
                    email = (String) this.timeZoneAdapter.fromJson(jsonReader);
                    break;
                case 12:
                    gender = (String) this.timeZoneAdapter.fromJson(jsonReader);
                    break;
                case 13:
                    scheduleTs = (Long) this.longAdapter.fromJson(jsonReader);
                    break;
                case 14:
                    createdTs = (Long) this.longAdapter.fromJson(jsonReader);
                    break;
                case 15:
                    imgModifiedTs = (Long) this.longAdapter.fromJson(jsonReader);
                    break;
                case 16:
                    lastActivityTs = (Long) this.longAdapter.fromJson(jsonReader);
                    break;
                case 17:
                    retiredTs = (Long) this.longAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Required keys are checked in a fixed order, so an object missing both account_id and
        // user_name reports account_id. The User is built only when all five are present, and
        // optional values whose keys never appeared go to the constructor as null.
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", jsonReader);
        } else if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", jsonReader);
        } else if (userRole == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else if (devices == null) {
            throw Util.missingProperty("devices", "devices", jsonReader);
        } else if (userName != null) {
            User user = new User(userId, accountId, userRole, devices, userLocationActive, allowanceEnabled, subscriptionState, allowance, userName, timeZone, birthday, email, gender, scheduleTs, createdTs, imgModifiedTs, lastActivityTs, retiredTs);
            return user;
        } else {
            throw Util.missingProperty("userName", "user_name", jsonReader);
        }
    }

    public void toJsonUser(JsonWriter jsonWriter, User user) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null user throws rather than being written as JSON null; the message points to
        // nullSafe.
        if (user != null) {
            jsonWriter.beginObject();
            jsonWriter.name("user_id");
            this.stringAdapter.toJson(jsonWriter, user.getUserId());
            jsonWriter.name("account_id");
            // The getter names differ from the JSON keys (getAccountIdValue, getDevicesValue and
            // others). Each value is written under the key whose case reads it back in fromJson.
            this.stringAdapter.toJson(jsonWriter, user.getAccountIdValue());
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, user.getType());
            jsonWriter.name("devices");
            this.devicesAdapter.toJson(jsonWriter, user.getDevicesValue());
            jsonWriter.name("user_location_active");
            this.booleanAdapter.toJson(jsonWriter, user.getUserLocationActive());
            jsonWriter.name("allowance_enabled");
            this.booleanAdapter.toJson(jsonWriter, user.getAllowanceEnabledValue());
            jsonWriter.name("allowance_state");
            this.allowanceStateAdapter.toJson(jsonWriter, user.getAllowanceStateValue());
            jsonWriter.name("allowance");
            this.allowanceAdapter.toJson(jsonWriter, user.getAllowanceValue());
            jsonWriter.name("user_name");
            this.stringAdapter.toJson(jsonWriter, user.getUserName());
            jsonWriter.name("time_zone");
            this.timeZoneAdapter.toJson(jsonWriter, user.getTimeZone());
            jsonWriter.name("birthday");
            this.timeZoneAdapter.toJson(jsonWriter, user.getBirthdayValue());
            jsonWriter.name("email");
            this.timeZoneAdapter.toJson(jsonWriter, user.getEmail());
            jsonWriter.name("gender");
            this.timeZoneAdapter.toJson(jsonWriter, user.getGender());
            jsonWriter.name("schedule_ts");
            this.longAdapter.toJson(jsonWriter, user.getScheduleTs());
            jsonWriter.name("created");
            this.longAdapter.toJson(jsonWriter, user.getCreatedTsValue());
            jsonWriter.name("img_modified");
            this.longAdapter.toJson(jsonWriter, user.getImageModifiedTs());
            jsonWriter.name("last_activity");
            this.longAdapter.toJson(jsonWriter, user.getLastActivityTs());
            jsonWriter.name("retired");
            this.longAdapter.toJson(jsonWriter, user.getRetiredTs());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return new StringBuilder(26).append("GeneratedJsonAdapter(User)").toString();
    }
}
