/*
 * Declares one-way conversions between enum-like types of the network, lock, permission and app
 * domain packages, plus two no-argument getters. NetworkMapperKt reaches them through
 * Companion.service. The implementation is created once, when the Companion class is initialized,
 * by MapStruct's Mappers.getMapper, which loads the class named after this interface with an Impl
 * suffix. The constant instance refers to Companion.INSTANCE, so reading either runs that same
 * initialization.
 */
package com.calsato.shared.data.network.mappers;

import networkmodel.AccessRule;
import networkmodel.ConfigScope;
import networkmodel.ConfigSource;
import networkmodel.ManagementModeDto;
import networkmodel.PlatformKind;
import networkmodel.SubscriptionState;
import networkmodel.UserRole;

import lock.CaptchaMethod;
import lock.LockModeDto;

import app.policy.ActivationMode;

import app.user.ParentRole;

import app.filter.categories.ContentCategory;
import app.filter.categories.KeyMode;

import app.automation.config.CaptchaType;
import app.automation.config.LockMode;

import app.device2.AccountType;
import device.PermissionStatus;
import app.device2.PermissionType;

import com.calsato.shared.domain.config.model.Category;

import pairing.PairResult;

import permissions.PermissionStatus2;
import permissions.SpecialAccess;

import app.restrictions.AccessDecision;
import app.restrictions.DeviceType;
import app.restrictions.PlaybackState;
import app.restrictions.ScheduleModel;

import scope.AccountState;
import scope.ConfigScopeModel;

import errors.ApiErrorCode;

import org.mapstruct.factory.Mappers;

public interface NetworkMapper {

    Companion instance = Companion.INSTANCE;

    ContentCategory toCategoryKey(Category category);

    ManagementModeDto toDeviceSchedule(AccountType accountType);

    LockMode toDomainSchedule(LockModeDto accountSchedule);

    PlaybackState toDomainAccess(SubscriptionState isPurchased);

    SpecialAccess toNetworkAccess(PermissionType supplementalAccessRequest);

    PairResult toDomainTrigger(ApiErrorCode errorCode);

    ConfigScopeModel toDomainFilter(ConfigScope configScope);

    CaptchaType toNetworkTrigger(CaptchaMethod captchaMethod);

    AccountState toDomainCondition(ConfigSource configSource);

    Category toDomainCategory(ContentCategory categoryKey);

    ParentRole toDomainState(UserRole userRole);

    ScheduleModel toDomainLimit(ActivationMode activationMode);

    AccessDecision toDomainRange(AccessRule rule);

    AccountType toNetworkSchedule(ManagementModeDto managementMode);

    DeviceType toDomainOption(PlatformKind platform);

    PermissionStatus2 toNetworkOption(PermissionStatus status);

    UserRole getSettings();

    KeyMode getGlossaryStore();

     final class Companion {

        private Companion() {}

        public static final Companion INSTANCE = new Companion();

        /**
         * If Mappers.getMapper throws, for instance when no implementation class is on the class
         * path, the Companion's static initializer fails. That failure makes Companion, and so
         * service, unusable for the life of the class loader.
         */
        public static final NetworkMapper service = Mappers.getMapper(NetworkMapper.class);
    }
}
