/*
 * Turns the network layer's user, credentials, rule, glossary and device objects into the app's
 * models, with one static function per type. Enum-like fields cross over by constant name with
 * valueOf, or, for the user's role, through NetworkMapper.Companion.service. Malformed allowance
 * lists, rule strings and day strings are logged through LoggerFacade.logger and degrade to empty
 * maps or a null rule. Null required values, unknown credential classes and unmatched constant
 * names throw. The functions keep no state of their own and need no call order, and only
 * ruleToDomain reads the clock.
 */
package com.calsato.shared.data.network.mappers;

import account.UserRole;

import networkcredentials.DomainCredentials;
import networkcredentials.LegacyDomainCredentials;
import networkcredentials.ScopedDomainCredentials;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;
import kotlin.text.StringsKt;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import schedule.DailyWindow;
import schedule.DateFormats;
import schedule.ManualWindow;
import app.restrictions.ManualAllow;
import app.restrictions.ManualBlock;
import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;
import com.calsato.shared.data.network.model.Rule;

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
     * A null user or a null type throws at the Intrinsics checks. Null Boolean flags become false,
     * a null allowance state becomes a null UsageState, and a null or malformed allowance list
     * becomes an empty map rather than an error.
     */
    public static final User2 userToDomain(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        String userId = user.getUserId();
        String accountId = user.getAccountId();
        UserRole role = user.getType();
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
        if (subscription != null) {
            // An AllowanceState with no same-named UsageState constant throws
            // IllegalArgumentException here rather than turning into null.
            playback = UsageState.valueOf(subscription.name());
        } else {
            playback = null;
        }
        List timeLimits = user.getAllowance();
        Map dailyTimeLimit;
        // A null list gives an empty map without logging. A list of any length other than 7 is
        // logged as an error and also gives an empty map, so no day is ever filled from a partial
        // list.
        if (timeLimits != null) {
            if (timeLimits.size() == 7) {
                DayOfWeek[] days = DayOfWeek.values();
                int capacity = MapsKt.mapCapacity(days.length);
                // The capacity is never below 16, and the LinkedHashMap keeps the Monday-to-Sunday
                // order in which DayOfWeek.values() returns the days.
                Map limitsByDay = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // getValue runs from 1 for MONDAY to 7 for SUNDAY, so % 7 picks index 1 for Monday
                // up to 6 for Saturday, and index 0 for Sunday. For [30, 60, 60, 60, 60, 60, 90],
                // SUNDAY gets 30, MONDAY gets 60 and SATURDAY gets 90.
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
        // The arguments are positional, so only their order places each value. Swapping two of the
        // same type, such as two Long timestamps, still compiles but stores them in the wrong
        // fields.
        return new User2(userId, accountId, state, devIds, locationActive, timeLimitsEnabled, playback, dailyTimeLimit, friendlyName, timezone, dob, email, gender, accountChangedTs, userAddedTs, imageLastModifiedTs, userLastActivityTs, revokedTs);
    }

    /**
     * Picks the credentials subtype by runtime class, testing the legacy class first. A
     * ScopedDomainCredentials becomes a ScopedCredentials with its id, key and secret. Any other
     * subclass throws IllegalArgumentException, and a null argument throws before either test.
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

    /**
     * Returns a ScheduleBlock for a TEMPORAL rule and a ManualBlock or ManualAllow for an OVERRIDE
     * rule. It returns null for any other type, or when the time string cannot be parsed into a
     * window, so callers must accept null. Each early break leaves result at its starting null. A
     * null type throws NullPointerException at the switch.
     */
    public static final Rule2 ruleToDomain(Rule rule) {
        Intrinsics.checkNotNullParameter(rule, "<this>");
        Rule2 result = null;
        switch (rule.getType()) {
            case TEMPORAL: {
                // a start time followed by an ISO-8601 duration beginning with "PT"
                String timeDuration = rule.getTimeDuration();
                // A null time string throws here, unlike the parse failures below, which only log
                // and drop the rule.
                Intrinsics.checkNotNull(timeDuration);
                // Case-sensitive search for the first "PT". For "08:30PT2H", durationIndex is 5,
                // so the duration text is "PT2H" (two hours) and the start text is "08:30". With
                // no "PT", the duration stays null.
                int durationIndex = StringsKt.indexOf(timeDuration, "PT", 0, false);
                Duration parsedDuration;
                if (durationIndex != -1) {
                    String durationText = timeDuration.substring(durationIndex);
                    Intrinsics.checkNotNullExpressionValue(durationText, "substring(...)");
                    try {
                        parsedDuration = Duration.parse(durationText);
                    } catch (DateTimeParseException e) {
                        LoggerFacade.logger.warning(e, () -> "failed to parse duration: " + durationText);
                        parsedDuration = null;
                    }
                } else {
                    parsedDuration = null;
                }
                DailyWindow window;
                // A missing or unparsable duration skips the start parse. window stays null, so
                // the check after this block logs a second, general error and leaves the switch
                // with result null.
                if (parsedDuration == null) {
                    LoggerFacade.logger.error(null, () -> "The duration could not be parsed from a string that should have it: " + timeDuration);
                    window = null;
                } else {
                    String startText = timeDuration.substring(0, durationIndex);
                    Intrinsics.checkNotNullExpressionValue(startText, "substring(...)");
                    LocalTime parsedStart;
                    try {
                        // HH:mm needs exactly two-digit hours and minutes with nothing after them.
                        // So "8:30" or "08:30:00" fails, and the rule is dropped after this
                        // warning and the later error.
                        parsedStart = LocalTime.parse(startText, DateTimeFormatter.ofPattern("HH:mm"));
                    } catch (DateTimeParseException e) {
                        LoggerFacade.logger.warning(e, () -> "Failed to parse start local time: " + startText);
                        parsedStart = null;
                    }
                    if (parsedStart != null) {
                        window = new DailyWindow(parsedStart, parsedDuration);
                    } else {
                        window = null;
                    }
                }
                if (window == null) {
                    LoggerFacade.logger.error(null, () -> "Failed to parse time duration: " + rule.getTimeDuration());
                    break;
                }

                String days = rule.getDays();
                // The days string must be non-null, but a malformed one is only logged. In that
                // case activeDays stays empty and the ScheduleBlock is still built.
                Intrinsics.checkNotNull(days);
                Map activeDays = MapsKt.emptyMap();
                if (days.length() != 7) {
                    LoggerFacade.logger.error(null, () -> "invalid format for days value (" + days + ")");
                } else {
                    // Keeps only '0' and '1'. The filtered string has 7 characters only if every
                    // character of the 7-long input was one of them, so "0111110" passes while
                    // "01x1110" shrinks to 6 and is rejected.
                    StringBuilder builder = new StringBuilder();
                    int length = days.length();
                    for (int i = 0; i < length; i++) {
                        char dayFlag = days.charAt(i);
                        if (dayFlag == '1' || dayFlag == '0') {
                            builder.append(dayFlag);
                        }
                    }
                    String dailySelectionString = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(dailySelectionString, "toString(...)");
                    if (dailySelectionString.length() != 7) {
                        LoggerFacade.logger.error(null, () -> "invalid format for days value (" + days + ")");
                    } else {
                        DayOfWeek[] weekDays = DayOfWeek.values();
                        int capacity = MapsKt.mapCapacity(weekDays.length);
                        Map dayMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                        for (DayOfWeek day : weekDays) {
                            // Uses Sunday-first indexing. For "0111110", SUNDAY reads index 0 and
                            // is false, MONDAY to FRIDAY read indexes 1 to 5 and are true, and
                            // SATURDAY reads index 6 and is false.
                            dayMap.put(day, days.charAt(day.getValue() % 7) == '1');
                        }
                        activeDays = MapsKt.toMap(dayMap);
                    }
                }

                LocalDateTime currentMoment = LocalDateTime.now();
                LocalTime startTime = window.startTime;
                Intrinsics.checkNotNullParameter(startTime, "startTime");
                Duration duration = window.duration;
                Intrinsics.checkNotNullParameter(duration, "duration");
                LocalDate today = LocalDate.now();
                LocalDateTime endOfDay = LocalDateTime.of(today, LocalTime.parse("23:59"));
                LocalDateTime startToday = LocalDateTime.of(LocalDate.now(), startTime);
                long durationMinutes = duration.toMinutes();
                // a window running past 23:59 ends on the next day
                LocalDateTime endTime = LocalDateTime.of(startToday.plusMinutes(durationMinutes).isAfter(endOfDay) ? LocalDate.now().plusDays(1L) : LocalDate.now(), startTime.plus(duration));
                boolean inProgress = currentMoment.isBefore(endTime);
                String id = rule.getAccountId();
                String userId = rule.getUserId();
                String deviceId = rule.getRuleId();
                boolean enabled = rule.getActive();
                Boolean pausedValue = rule.getSuspended();
                // A null suspended flag counts as not paused, here and in the OVERRIDE case.
                boolean paused = pausedValue != null ? pausedValue.booleanValue() : false;
                String subtype = rule.getRuleName();
                result = new ScheduleBlock(id, userId, deviceId, window.startTime, endTime, window.duration, enabled, paused, subtype, activeDays, inProgress);
                break;
            }
            case OVERRIDE: {
                boolean manualBlockConfig = Intrinsics.areEqual(rule.getSystemName(), "block");
                boolean manualRuleConfig = Intrinsics.areEqual(rule.getSystemName(), "restrict")
                        && (Intrinsics.areEqual(rule.getRuleName(), "schedule") || Intrinsics.areEqual(rule.getRuleName(), "block"));
                // A ManualBlock needs systemName "block", or "restrict" together with ruleName
                // "schedule" or "block". Any other pair, such as "restrict" with "allow" or a null
                // systemName, yields a ManualAllow. areEqual accepts null on either side, so null
                // names only steer the choice and do not throw.
                boolean scheduleWindowConfig = manualBlockConfig || manualRuleConfig;

                String timeDuration = rule.getTimeDuration();
                Intrinsics.checkNotNull(timeDuration);
                int durationIndex = StringsKt.indexOf(timeDuration, "PT", 0, false);
                Duration parsedDuration;
                if (durationIndex != -1) {
                    String durationText = timeDuration.substring(durationIndex);
                    Intrinsics.checkNotNullExpressionValue(durationText, "substring(...)");
                    try {
                        parsedDuration = Duration.parse(durationText);
                    } catch (DateTimeParseException e) {
                        LoggerFacade.logger.warning(e, () -> "failed to parse duration: " + durationText);
                        parsedDuration = null;
                    }
                    // An unparsable duration is logged twice but does not drop the rule. The text
                    // before "PT" is still read as the start, and the window carries a null
                    // duration.
                    if (parsedDuration == null) {
                        LoggerFacade.logger.error(null, () -> "Failed to parse the duration from time string: " + timeDuration);
                    }
                } else {
                    // Unlike the TEMPORAL case, the duration is optional here. With no "PT", the
                    // whole string is taken as the start.
                    durationIndex = timeDuration.length();
                    parsedDuration = null;
                }
                String startText = timeDuration.substring(0, durationIndex);
                Intrinsics.checkNotNullExpressionValue(startText, "substring(...)");
                Instant start;
                try {
                    // The start is read as a local date-time with DateFormats.START_FORMATTER and
                    // fixed to UTC, so the device's time zone plays no part. A start that fails to
                    // parse is what sets window to null and drops an OVERRIDE rule.
                    start = LocalDateTime.parse(startText, DateFormats.START_FORMATTER).atOffset(ZoneOffset.UTC).toInstant();
                } catch (DateTimeParseException e) {
                    LoggerFacade.logger.warning(e, () -> "Failed to parse start date time: " + startText);
                    start = null;
                }
                ManualWindow window;
                if (start == null) {
                    window = null;
                } else {
                    window = new ManualWindow(start, parsedDuration);
                }
                if (window == null) {
                    LoggerFacade.logger.error(null, () -> "Failed to parse time duration: " + rule.getTimeDuration());
                    break;
                }

                String id = rule.getAccountId();
                String userId = rule.getUserId();
                String deviceId = rule.getRuleId();
                boolean enabled = rule.getActive();
                Boolean pausedValue = rule.getSuspended();
                boolean paused = pausedValue != null ? pausedValue.booleanValue() : false;
                if (scheduleWindowConfig) {
                    result = new ManualBlock(id, userId, deviceId, window.start, window.duration, enabled, paused);
                } else {
                    result = new ManualAllow(id, userId, deviceId, window.start, window.duration, enabled, paused);
                }
                break;
            }
            default:
                // Any other type is logged at debug level rather than as an error, and result
                // stays null.
                LoggerFacade.logger.debug(null, () -> "ignoring rule " + rule.getRuleName() + " because it is an unsupported or superfluous type");
                break;
        }

        return result;
    }

    /**
     * A null glossary or a null term map throws NullPointerException. The build maps each network
     * category to the app's category of its name (the tree's NetworkMapper.toDomainCategory is
     * not in it).
     */
    public static final app.automation.config.Glossary2 glossaryToDomain(com.calsato.shared.data.network.model.config.Glossary glossary) {
        java.util.Map<app.filter.categories.ContentCategory, java.util.List<String>> terms = glossary.getTerms();
        java.util.LinkedHashMap categories = new java.util.LinkedHashMap<>(MapsKt.mapCapacity(terms.size()));

        for (java.util.Map.Entry<app.filter.categories.ContentCategory, java.util.List<String>> entry : terms.entrySet()) {
            app.filter.categories.ContentCategory key = entry.getKey();
            Intrinsics.checkNotNullParameter(key, "<this>");
            // valueOf throws IllegalArgumentException for a network category with no same-named
            // app.model.ContentCategory constant. Distinct source constants have distinct names,
            // so no entry replaces another.
            categories.put(app.model.ContentCategory.valueOf(key.name()), entry.getValue());
        }

        return new app.automation.config.Glossary2(categories);
    }

    /**
     * The device as the service returns it, as the Devices table keeps it: its first user, and its
     * type by the platform that its os names (the tree's Device2 takes the management mode, which
     * the build's device model has no field for).
     */
    public static final app.model.Device deviceToDomain(com.calsato.shared.data.network.model.Device device) {
        Intrinsics.checkNotNullParameter(device, "<this>");
        // An empty list also gives a null user, and users after the first are not carried into the
        // device.
        List<String> userIds = device.getUsers();
        // A device with no list of users gets a null user.
        String userId = userIds != null && !userIds.isEmpty() ? userIds.get(0) : null;
        // equalsIgnoreCase matches "android" in any letter case. Every other os, including a null
        // one, gives UNKNOWN.
        app.model.DeviceType type = "android".equalsIgnoreCase(device.getOs()) ? app.model.DeviceType.ANDROID : app.model.DeviceType.UNKNOWN;
        // The other fields pass through by position, so their order must follow the
        // app.model.Device constructor. The raw os string is kept alongside the derived type.
        return new app.model.Device(device.getDeviceId(), device.getAccountId(), userId, type, device.getFirebaseToken(), device.getManagementRemoved(),
                device.getApp(), device.getAppVersion(), device.getOs(), device.getOsVersion(), device.getOsVersionIncremental(), device.getMake(),
                device.getModel(), device.getModelName(), device.getUserSetName(), device.getMeid(), device.getSerial(), device.getImei(),
                device.getUdid(), device.getCreatedTs(), device.getLastActivityTs(), device.getRetiredTs());
    }
}
