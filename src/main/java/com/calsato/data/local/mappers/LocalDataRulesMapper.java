package com.calsato.data.local.mappers;

import app.model.AppPermission;
import app.model.DeviceType;
import app.model.RuleType;
import app.restrictions.AccessDecision;
import app.restrictions.ScheduleModel;

/** Converts the stored rule enums to the domain's and back (LocalDataRulesMapperImpl). */
public interface LocalDataRulesMapper {
    AccessDecision toDomainRule(RuleType ruleType);

    ScheduleModel toDomainRuleSet(AppPermission appPermission);

    app.restrictions.DeviceType toDomainRuleSetItem(DeviceType deviceType);

    RuleType toEntityRule(AccessDecision accessDecision);

    AppPermission toEntityRuleSet(ScheduleModel scheduleModel);

    DeviceType toEntityRuleSetItem(app.restrictions.DeviceType deviceType);

    final class Companion {
        public static final LocalDataRulesMapper mapper = new LocalDataRulesMapperImpl();

        private Companion() {
        }
    }
}
