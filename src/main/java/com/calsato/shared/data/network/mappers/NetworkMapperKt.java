package com.calsato.shared.data.network.mappers;

import account.UserRole;

import networkcredentials.DomainCredentials;
import networkcredentials.LegacyDomainCredentials;
import networkcredentials.ScopedDomainCredentials;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;

import app.account.Credentials;
import app.account.LegacyCredentials;
import app.account.ScopedCredentials;

import app.logging.LoggerFacade;

import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.User2;

import com.calsato.shared.data.network.model.AllowanceState;
import com.calsato.shared.data.network.model.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The converters from the network models to the app's. The build holds those of the users and of
 * pairing; the whole file waits in
 * src/pending/java/com/calsato/shared/data/network/mappers/NetworkMapperKt.java.
 */
public final class NetworkMapperKt {

    /**
     * Absent flags become false, and a malformed time-limit list becomes an empty map instead of
     * failing the conversion.
     */
    public static final User2 userToDomain(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        String userId = user.getUserId();
        String accountId = user.getAccountId();
        UserRole role = user.getType();
        // A user without a role throws NullPointerException here, so the whole conversion fails
        // instead of yielding a role-less user.
        Intrinsics.checkNotNullParameter(role, "<this>");
        NetworkMapper mapper = NetworkMapper.Companion.service;
        // The user is kept as the Users table stores it, whose role has the same names.
        LocalParentRole state = LocalParentRole.valueOf(mapper.toDomainState(role).name());
        List<String> devIds = user.getDevices();
        Boolean locationActiveValue = user.getUserLocationActive();
        boolean locationActive = locationActiveValue != null ? locationActiveValue.booleanValue() : false;
        Boolean timeLimitsEnabledValue = user.getAllowanceEnabled();
        boolean timeLimitsEnabled = timeLimitsEnabledValue != null ? timeLimitsEnabledValue.booleanValue() : false;
        AllowanceState subscription = user.getAllowanceState();
        UsageState playback;
        // Without a subscription, playback stays null and gets no default state.
        if (subscription != null) {
            playback = UsageState.valueOf(subscription.name());
        } else {
            playback = null;
        }
        List timeLimits = user.getAllowance();
        Map dailyTimeLimit;
        if (timeLimits != null) {
            // Only a list with exactly one entry per weekday is used. Any other size is logged and
            // treated as no limits at all.
            if (timeLimits.size() == 7) {
                DayOfWeek[] days = DayOfWeek.values();
                int capacity = MapsKt.mapCapacity(days.length);
                Map limitsByDay = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // getValue() runs from Monday = 1 to Sunday = 7, so % 7 sends Sunday to index 0,
                // Monday to 1 and Saturday to 6.
                for (DayOfWeek day : days) {
                    // the server's list starts on Sunday
                    limitsByDay.put(day, timeLimits.get(day.getValue() % 7));
                }
                dailyTimeLimit = MapsKt.toMap(limitsByDay);
            } else {
                LoggerFacade.logger.error(null, () -> "Expected 7 daily time limits, got " + timeLimits);
                dailyTimeLimit = MapsKt.emptyMap();
            }
        } else {
            dailyTimeLimit = MapsKt.emptyMap();
        }

        String friendlyName = user.getUserName();
        String timezone = user.getTimeZone();
        String dob = user.getBirthday();
        String email = user.getEmail();
        String gender = user.getGender();
        Long accountChangedTs = user.getScheduleTs();
        Long userAddedTs = user.getCreatedTs();
        Long imageLastModifiedTs = user.getImageModifiedTs();
        Long userLastActivityTs = user.getLastActivityTs();
        Long revokedTs = user.getRetiredTs();
        return new User2(userId, accountId, state, devIds, locationActive, timeLimitsEnabled, playback, dailyTimeLimit, friendlyName, timezone, dob, email, gender, accountChangedTs, userAddedTs, imageLastModifiedTs, userLastActivityTs, revokedTs);
    }

    /**
     * Only the two known credential subtypes are mapped. Any other subclass throws
     * IllegalArgumentException, so a new subtype needs its own branch here.
     */
    public static final Credentials credentialsToDomain(DomainCredentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "<this>");
        Credentials result;
        if (credentials instanceof LegacyDomainCredentials) {
            result = new LegacyCredentials(((LegacyDomainCredentials)credentials).getId(), ((LegacyDomainCredentials)credentials).getToken());
        } else {
            if (!(credentials instanceof ScopedDomainCredentials)) {
                throw new IllegalArgumentException("Unhandled credentials class provided");
            }

            result = new ScopedCredentials(((ScopedDomainCredentials)credentials).getId(), ((ScopedDomainCredentials)credentials).getKey(), ((ScopedDomainCredentials)credentials).getSecret());
        }

        return result;
    }
}
