/*
 * Turns an Ably Message whose data is a Gson JsonObject into one of five typed AblyMessage
 * classes. The class is picked by the message_type field and deserialized with one shared Gson
 * instance. Rejected or unrecognized inputs yield null, and only a non-object payload and a
 * deserialize failure caught as IOException are logged.
 */
package app.prilazo;

import com.calsato.android.ably.messages.AccountUpdateMessage;
import com.calsato.android.ably.messages.DeviceConfigUpdatedMessage;
import com.calsato.android.ably.messages.PutSampleMessage;
import com.calsato.android.ably.messages.UserConfigUpdatedMessage;
import com.calsato.android.ably.messages.VewNowMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.ably.lib.types.Message;

import app.logging.LoggerFacade;

import java.io.IOException;

public abstract class MessageParser {
    /**
     * Built once with default settings and reused by every parse.
     */
    public static final Gson gson = new GsonBuilder().create();

    public static final AblyMessage parseTyped(JsonObject jsonObject, Class messageType) {
        AblyMessage parsed;
        try {
            // Gives the IOException handler below something it can catch.
            if (false) {
                throw (IOException) null;
            }
            parsed = (AblyMessage) gson.fromJson(jsonObject, messageType);
        } catch (IOException e) {
            // Logs through wtf with a lazily built message, then returns null, so the caller sees
            // the same result as for an unknown type.
            LoggerFacade.logger.wtf(e, MessageError.deserializeError);
            parsed = null;
        }
        return parsed;
    }

    public static final AblyMessage parseMessage(Message message) {
        AblyMessage parsed;
        // A null message yields null without logging.
        if (message == null) {
            return null;
        }
        Object obj = message.data;
        // Payloads that are not a JsonObject, such as a plain string, are logged as non-object and
        // dropped.
        if (!(obj instanceof JsonObject)) {
            LoggerFacade.logger.wtf(null, MessageError.nonObjectError);
            return null;
        }
        JsonObject jsonObject = (JsonObject) obj;
        // A missing or JSON-null message_type is dropped silently, before getAsString is reached.
        if (!jsonObject.has("message_type") || jsonObject.get("message_type").isJsonNull()) {
            return null;
        }
        String asString = jsonObject.get("message_type").getAsString();
        if (asString == null) {
            return null;
        }
        // Matching is exact and case-sensitive: for example, on_demand maps to VewNowMessage,
        // while any other string, such as Put_Sample, returns null without logging.
        switch (asString) {
            case "put_sample":
                parsed = parseTyped(jsonObject, PutSampleMessage.class);
                break;
            case "account_update":
                parsed = parseTyped(jsonObject, AccountUpdateMessage.class);
                break;
            case "on_demand":
                parsed = parseTyped(jsonObject, VewNowMessage.class);
                break;
            case "update_device_config":
                parsed = parseTyped(jsonObject, DeviceConfigUpdatedMessage.class);
                break;
            case "update_user_config":
                parsed = parseTyped(jsonObject, UserConfigUpdatedMessage.class);
                break;
            default:
                return null;
        }
        return parsed;
    }
}
