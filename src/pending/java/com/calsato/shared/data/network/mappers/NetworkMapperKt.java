/*
 * Converts the network layer's user, credentials, device, glossary and rule objects into the app's
 * models, with one static function per type. Role, subscription, management mode and content
 * category go through NetworkMapper.Companion.service, so userToDomain, deviceToDomain and
 * glossaryToDomain depend on that implementation loading. Malformed time-limit lists, rule time
 * strings and day strings are logged through LoggerFacade.INSTANCE and degrade to empty maps or a
 * null rule. Null required values and unknown credential classes throw. Only ruleToDomain reads
 * the clock, and the functions keep no state of their own.
 */
package com.calsato.shared.data.network.mappers;

import networkmodel.ManagementModeDto;
import networkmodel.SubscriptionState;
import networkmodel.UserRole;

import networkcredentials.DomainCredentials;
import networkcredentials.LegacyDomainCredentials;
import networkcredentials.ScopedDomainCredentials;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.DayOfWeek;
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

import app.account.Credentials;
import app.account.LegacyCredentials;
import app.account.ScopedCredentials;

import app.automation.config.Glossary2;

import app.capture.ListLogMessage;

import app.device2.AccountType;
import app.device2.Device2;

import app.filter.categories.ContentCategory;

import app.logging.LoggerFacade;

import app.restrictions.ManualAllow;
import app.restrictions.ManualBlock;
import app.restrictions.PlaybackState;
import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;

import app.user.ParentRole;
import app.user.User2;

import app.workers.DiagnosticMessage;

import com.calsato.shared.data.network.model.Device;
import com.calsato.shared.data.network.model.Rule;
import com.calsato.shared.data.network.model.User;
import com.calsato.shared.data.network.model.config.Glossary;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetworkMapperKt {

    /**
     * A null user or a null role throws at the Intrinsics checks. Null Boolean flags become false,
     * a null subscription becomes a null PlaybackState, and a null or malformed time-limit list
     * becomes an empty map.
     */
    public static final User2 userToDomain(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        String userId = user.getUserId();
        String accountId = user.getAccountId();
        UserRole role = user.getRole();
        Intrinsics.checkNotNullParameter(role, "<this>");
        NetworkMapper mapper = NetworkMapper.Companion.service;
        // The role, and below it the subscription, are converted by the shared mapper rather than
        // by constant name.
        ParentRole state = mapper.toDomainState(role);
        List<String> devIds = user.getDeviceIds();
        Boolean locationActiveValue = user.getLocationActive();
        boolean locationActive = locationActiveValue != null ? locationActiveValue.booleanValue() : false;
        Boolean timeLimitsEnabledValue = user.getTimeLimitsEnabled();
        boolean timeLimitsEnabled = timeLimitsEnabledValue != null ? timeLimitsEnabledValue.booleanValue() : false;
        SubscriptionState subscription = user.getSubscription();
        PlaybackState playback;
        if (subscription != null) {
            playback = mapper.toDomainAccess(subscription);
        } else {
            playback = null;
        }
        List timeLimits = user.getTimeLimits();
        Map dailyTimeLimit;
        // A null list gives an empty map without logging. A list of any length other than 7 is
        // logged as an error and also gives an empty map, so no day is filled from a partial list.
        if (timeLimits != null) {
            if (timeLimits.size() == 7) {
                DayOfWeek[] days = DayOfWeek.values();
                int capacity = u9.z_2.c0(days.length);
                // The capacity is floored at 16, and the LinkedHashMap keeps the Monday-to-Sunday
                // order of DayOfWeek.values().
                Map limitsByDay = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // getValue runs from 1 for MONDAY to 7 for SUNDAY, so % 7 picks index 1 for Monday
                // up to 6 for Saturday, and index 0 for Sunday. For [30, 60, 60, 60, 60, 60, 90],
                // SUNDAY gets 30 and SATURDAY gets 90.
                for (DayOfWeek day : days) {
                    // the server's list starts on Sunday
                    limitsByDay.put(day, timeLimits.get(day.getValue() % 7));
                }
                dailyTimeLimit = u9.z_2.h0(limitsByDay);
            } else {
                LoggerFacade.INSTANCE.e(null, new ListLogMessage(timeLimits, 1));
                dailyTimeLimit = EmptyMap.INSTANCE;
            }
        } else {
            dailyTimeLimit = EmptyMap.INSTANCE;
        }

        String friendlyName = user.getFriendlyName();
        String timezone = user.getTimezone();
        String dob = user.getDob();
        String email = user.getEmail();
        String gender = user.getGender();
        Long accountChangedTs = user.getAccountChangedTs();
        Long userAddedTs = user.getUserAddedTs();
        Long imageLastModifiedTs = user.getImageLastModifiedTs();
        Long userLastActivityTs = user.getUserLastActivityTs();
        Long revokedTs = user.getRevokedTs();
        // The arguments are positional, so swapping two of the same type, such as two Long
        // timestamps, compiles but stores them in the wrong fields.
        return new User2(userId, accountId, state, devIds, locationActive, timeLimitsEnabled, playback, dailyTimeLimit, friendlyName, timezone, dob, email, gender, accountChangedTs, userAddedTs, imageLastModifiedTs, userLastActivityTs, revokedTs);
    }

    /**
     * Picks the credentials subtype by runtime class, testing the legacy class first. A
     * ScopedDomainCredentials becomes a ScopedCredentials with its id, key and secret. Any other
     * subclass throws IllegalArgumentException.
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
     * A null user list gives a null primaryUserId. A null management mode throws at its check
     * before toNetworkSchedule converts it to an AccountType.
     */
    public static final Device2 deviceToDomain(Device device) {
        Intrinsics.checkNotNullParameter(device, "<this>");
        String deviceId = device.getDeviceId();
        String accountId = device.getAccountId();
        List<String> userIds = device.getUserIds();
        String primaryUserId = userIds != null ? (String)u9.l.X(userIds) : null;
        ManagementModeDto mode = device.getManagementMode();
        Intrinsics.checkNotNullParameter(mode, "<this>");
        AccountType schedule = NetworkMapper.Companion.service.toNetworkSchedule(mode);

        String verificationToken = device.getVerificationToken();
        Boolean accessRevoked = device.getAccessRevoked();
        String packageName = device.getPackageName();
        String versionName = device.getVersionName();
        String platform = device.getPlatform();
        String systemVersion = device.getSystemVersion();
        String systemVersionIncremental = device.getSystemVersionIncremental();
        String manufacturer = device.getManufacturer();
        String deviceId2 = device.getDeviceId2();
        String brand = device.getBrand();
        String nickname = device.getNickname();
        String meid = device.getMeid();
        String serialNumber = device.getSerialNumber();
        String imei1 = device.getImei1();
        String uuid = device.getUuid();
        Long addedTs = device.getAddedTs();
        Long revokedTs = device.getRevokedTs();
        Long lastActivityTs = device.getLastActivityTs();
        // The fields go to Device2 by position, so this order must follow its constructor.
        return new Device2(deviceId, accountId, primaryUserId, schedule, verificationToken, accessRevoked, packageName, versionName, platform, systemVersion, systemVersionIncremental, manufacturer, deviceId2, brand, nickname, meid, serialNumber, imei1, uuid, addedTs, revokedTs, lastActivityTs);
    }

    public static final Glossary2 glossaryToDomain(Glossary glossary) {
        Map<ContentCategory, List<String>> terms = glossary.getTerms();
        LinkedHashMap categories = new LinkedHashMap<>(u9.z_2.c0(terms.size()));

        for (Map.Entry<ContentCategory, List<String>> entry : terms.entrySet()) {
            ContentCategory key = entry.getKey();
            Intrinsics.checkNotNullParameter(key, "<this>");
            categories.put(NetworkMapper.Companion.service.toDomainCategory(key), entry.getValue());
        }

        return new Glossary2(categories);
    }

    /**
     * Returns a ScheduleBlock for a TEMPORAL rule and a ManualBlock or ManualAllow for an OVERRIDE
     * rule. It returns null for any other type, or when the time string cannot be parsed into a
     * window, so callers must accept null. A null type throws NullPointerException at the switch.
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
                // so the duration text is "PT2H" and the start text is "08:30". With no "PT", the
                // duration stays null.
                int durationIndex = StringsKt.indexOf(timeDuration, "PT", 0, false);
                Duration parsedDuration;
                if (durationIndex != -1) {
                    String durationText = timeDuration.substring(durationIndex);
                    Intrinsics.checkNotNullExpressionValue(durationText, "substring(...)");
                    try {
                        parsedDuration = Duration.parse(durationText);
                    } catch (DateTimeParseException e) {
                        LoggerFacade.INSTANCE.w(e, new DiagnosticMessage(durationText, 10));
                        parsedDuration = null;
                    }
                } else {
                    parsedDuration = null;
                }
                DailyWindow window;
                // A missing or unparsable duration skips the start parse. window stays null, so
                // the check below logs a second error and leaves the switch with result null.
                if (parsedDuration == null) {
                    LoggerFacade.INSTANCE.e(null, new DiagnosticMessage(timeDuration, 14));
                    window = null;
                } else {
                    String startText = timeDuration.substring(0, durationIndex);
                    Intrinsics.checkNotNullExpressionValue(startText, "substring(...)");
                    LocalTime parsedStart;
                    try {
                        // HH:mm needs exactly two-digit hours and minutes with nothing after them,
                        // so "8:30" or "08:30:00" fails and the rule is dropped.
                        parsedStart = LocalTime.parse(startText, DateTimeFormatter.ofPattern("HH:mm"));
                    } catch (DateTimeParseException e) {
                        LoggerFacade.INSTANCE.w(e, new DiagnosticMessage(startText, 12));
                        parsedStart = null;
                    }
                    if (parsedStart != null) {
                        window = new DailyWindow(parsedStart, parsedDuration);
                    } else {
                        window = null;
                    }
                }
                if (window == null) {
                    LoggerFacade.INSTANCE.e(null, () -> "Failed to parse time duration: " + rule.getTimeDuration());
                    break;
                }

                String days = rule.getDays();
                // The days string must be non-null, but a malformed one is only logged. activeDays
                // then stays empty and the ScheduleBlock is still built.
                Intrinsics.checkNotNull(days);
                Map activeDays = EmptyMap.INSTANCE;
                if (days.length() != 7) {
                    LoggerFacade.INSTANCE.e(null, new DiagnosticMessage(days, 15));
                } else {
                    // Keeps only '0' and '1'. The filtered string has 7 characters only if every
                    // input character was one of them, so "0111110" passes while "01x1110" shrinks
                    // to 6 and is rejected.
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
                        LoggerFacade.INSTANCE.e(null, new DiagnosticMessage(days, 16));
                    } else {
                        DayOfWeek[] weekDays = DayOfWeek.values();
                        int capacity = u9.z_2.c0(weekDays.length);
                        Map dayMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                        for (DayOfWeek day : weekDays) {
                            // For "0111110", SUNDAY reads index 0 and is false, MONDAY to FRIDAY
                            // read indexes 1 to 5 and are true, and SATURDAY reads index 6 and is
                            // false.
                            dayMap.put(day, days.charAt(day.getValue() % 7) == '1');
                        }
                        activeDays = u9.z_2.h0(dayMap);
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
                String id = rule.getId();
                String userId = rule.getUserId();
                String deviceId = rule.getDeviceId();
                boolean enabled = rule.isEnabled();
                Boolean pausedValue = rule.getPaused();
                boolean paused = pausedValue != null ? pausedValue.booleanValue() : false;
                String subtype = rule.getSubtype();
                result = new ScheduleBlock(id, userId, deviceId, window.startTime, endTime, window.duration, enabled, paused, subtype, activeDays, inProgress);
                break;
            }
            case OVERRIDE: {
                boolean manualBlockConfig = Intrinsics.areEqual(rule.getAction(), "block");
                boolean manualRuleConfig = Intrinsics.areEqual(rule.getAction(), "restrict")
                        && (Intrinsics.areEqual(rule.getSubtype(), "schedule") || Intrinsics.areEqual(rule.getSubtype(), "block"));
                // A ManualBlock needs action "block", or "restrict" with subtype "schedule" or
                // "block". Any other pair, such as "restrict" with "allow" or a null action,
                // yields a ManualAllow. areEqual accepts nulls without throwing.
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
                        LoggerFacade.INSTANCE.w(e, new DiagnosticMessage(durationText, 10));
                        parsedDuration = null;
                    }
                    // An unparsable duration is logged but does not drop the rule. The text before
                    // "PT" is still read as the start, and the window carries a null duration.
                    if (parsedDuration == null) {
                        LoggerFacade.INSTANCE.e(null, new DiagnosticMessage(timeDuration, 13));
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
                    // parse drops the rule.
                    start = LocalDateTime.parse(startText, DateFormats.START_FORMATTER).atOffset(ZoneOffset.UTC).toInstant();
                } catch (DateTimeParseException e) {
                    LoggerFacade.INSTANCE.w(e, new DiagnosticMessage(startText, 11));
                    start = null;
                }
                ManualWindow window;
                if (start == null) {
                    window = null;
                } else {
                    window = new ManualWindow(start, parsedDuration);
                }
                if (window == null) {
                    LoggerFacade.INSTANCE.e(null, () -> "Failed to parse time duration: " + rule.getTimeDuration());
                    break;
                }

                String id = rule.getId();
                String userId = rule.getUserId();
                String deviceId = rule.getDeviceId();
                boolean enabled = rule.isEnabled();
                Boolean pausedValue = rule.getPaused();
                boolean paused = pausedValue != null ? pausedValue.booleanValue() : false;
                if (scheduleWindowConfig) {
                    result = new ManualBlock(id, userId, deviceId, window.start, window.duration, enabled, paused);
                } else {
                    result = new ManualAllow(id, userId, deviceId, window.start, window.duration, enabled, paused);
                }
                break;
            }
            default:
                // Other types are logged only at debug level, and result stays null.
                LoggerFacade.INSTANCE.d(null, () -> "ignoring rule " + rule.getSubtype() + " because it is an unsupported or superfluous type");
                break;
        }

        return result;
    }
}
