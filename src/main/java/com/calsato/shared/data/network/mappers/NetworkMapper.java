package com.calsato.shared.data.network.mappers;

import account.UserRole;

import app.device2.AccountType;
import app.restrictions.AccessDecision;
import app.restrictions.DeviceType;
import app.result.PairResult;
import app.device2.PermissionStatus2;
import app.device2.PermissionType;
import app.user.ParentRole;

import dto.ManagementModeDto;
import errors.ApiErrorCode;
import platform.PlatformKind;
import types.AccessRule;

import permissions.SpecialAccess;

import org.mapstruct.factory.Mappers;

/**
 * Each method converts one enum-like type between the network and domain models. The converters in
 * NetworkMapperKt reach it through Companion.service. The build holds the conversions of pairing,
 * of the users, of the device status, of the API's error codes, access rules, management modes and
 * platforms; the whole interface waits in
 * src/pending/java/com/calsato/shared/data/network/mappers/NetworkMapper.java.
 */
public interface NetworkMapper {

    Companion instance = Companion.INSTANCE;

    /**
     * toDeviceSchedule and toNetworkSchedule convert between AccountType and ManagementModeDto in
     * opposite directions, so a constant added to either side needs both updated.
     */
    ManagementModeDto toDeviceSchedule(AccountType accountType);

    SpecialAccess toNetworkAccess(PermissionType supplementalAccessRequest);

    ParentRole toDomainState(UserRole userRole);

    permissions.PermissionStatus2 toNetworkOption(PermissionStatus2 status);

    PairResult toDomainTrigger(ApiErrorCode errorCode);

    AccessDecision toDomainRange(AccessRule rule);

    AccountType toNetworkSchedule(ManagementModeDto managementMode);

    DeviceType toDomainOption(PlatformKind platform);

    UserRole getSettings();

     final class Companion {

        private Companion() {}

        public static final Companion INSTANCE = new Companion();

        /**
         * MapStruct resolves the generated implementation once, on first use of Companion, and
         * every caller shares it.
         */
        public static final NetworkMapper service = Mappers.getMapper(NetworkMapper.class);
    }
}
