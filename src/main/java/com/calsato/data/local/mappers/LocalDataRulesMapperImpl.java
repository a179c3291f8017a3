/*
 * Converts between the local storage enums and the restriction-domain enums for three pairs:
 * RuleType and AccessDecision, AppPermission and ScheduleModel, and the two DeviceType enums. Each
 * to-domain method has a to-entity counterpart that reverses it, and every mapping pairs constants
 * of the same name, so a round trip returns the constant it started from. The class holds no
 * state. A null input yields null, and a constant with no matching case throws
 * IllegalArgumentException.
 */
package com.calsato.data.local.mappers;

import app.model.AppPermission;
import app.model.DeviceType;
import app.model.RuleType;

import app.restrictions.AccessDecision;
import app.restrictions.ScheduleModel;

public class LocalDataRulesMapperImpl implements LocalDataRulesMapper {

    /**
     * Maps RuleType to AccessDecision by constant name, for example BLOCK to AccessDecision.BLOCK;
     * toEntityRule is the inverse.
     */
    @Override
    public final AccessDecision toDomainRule(RuleType ruleType) {
        if(ruleType == null) {
            return null;
        } else {
            AccessDecision accessDecision;
            switch (ruleType) {
                case BLOCK:
                    accessDecision = AccessDecision.BLOCK;
                    break;
                case ALLOW:
                    accessDecision = AccessDecision.ALLOW;
                    break;
                case UNKNOWN:
                    accessDecision = AccessDecision.UNKNOWN;
                    break;
                // Reached only by a RuleType constant with no case above, so a constant added to
                // either enum needs a case here and in toEntityRule, or mapping it throws.
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + ruleType);
            }

            return accessDecision;
        }
    }

    /**
     * Maps AppPermission to ScheduleModel one to one: ALWAYS, SCHEDULE and NEVER keep their names,
     * and toEntityRuleSet reverses it.
     */
    @Override
    public final ScheduleModel toDomainRuleSet(AppPermission appPermission) {
        if(appPermission == null) {
            return null;
        } else {
                ScheduleModel scheduleModel;
                switch (appPermission) {
                    case ALWAYS:
                        scheduleModel = ScheduleModel.ALWAYS;
                        break;
                    case SCHEDULE:
                        scheduleModel = ScheduleModel.SCHEDULE;
                        break;
                    case NEVER:
                        scheduleModel = ScheduleModel.NEVER;
                        break;
                    default:
                        throw new IllegalArgumentException("Unexpected enum constant: " + appPermission);
                }

                return scheduleModel;
        }
    }

    /**
     * Both enums are named DeviceType, so the domain one is written fully qualified. Only UNKNOWN
     * and ANDROID are mapped, here and in toEntityRuleSetItem.
     */
    @Override
    public final app.restrictions.DeviceType toDomainRuleSetItem(DeviceType deviceType) {
        if(deviceType == null) {
            return null;
        } else {
                app.restrictions.DeviceType devicePlatform;
                switch (deviceType) {
                    case UNKNOWN:
                        devicePlatform = app.restrictions.DeviceType.UNKNOWN;
                        break;
                    case ANDROID:
                        devicePlatform = app.restrictions.DeviceType.ANDROID;
                        break;
                    default:
                        throw new IllegalArgumentException("Unexpected enum constant: " + deviceType);
                }

                return devicePlatform;
        }
    }

    @Override
    public final RuleType toEntityRule(AccessDecision accessDecision) {
        if (accessDecision == null) {
            return null;
        } else {
            // Each case returns directly, so no local is needed. The throwing default gives every
            // path an exit, which the compiler requires.
            switch (accessDecision) {
                case ALLOW:
                    return RuleType.ALLOW;
                case BLOCK:
                    return RuleType.BLOCK;
                case UNKNOWN:
                    return RuleType.UNKNOWN;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + accessDecision);
            }

        }
    }

    @Override
    public final AppPermission toEntityRuleSet(ScheduleModel scheduleModel) {
        if (scheduleModel == null) {
            return null;
        } else {
            switch (scheduleModel) {
                case ALWAYS:
                    return AppPermission.ALWAYS;
                case SCHEDULE:
                    return AppPermission.SCHEDULE;
                case NEVER:
                    return AppPermission.NEVER;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + scheduleModel);
            }

        }
    }

    @Override
    public final DeviceType toEntityRuleSetItem(app.restrictions.DeviceType devicePlatform) {
        if (devicePlatform == null) {
            return null;
        } else {
            switch (devicePlatform) {
                case ANDROID:
                    return DeviceType.ANDROID;
                case UNKNOWN:
                    return DeviceType.UNKNOWN;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + devicePlatform);
            }

        }
    }
}
