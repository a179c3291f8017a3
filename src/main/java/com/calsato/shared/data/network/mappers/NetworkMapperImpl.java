/*
 * Translates values between the enums of the network layer and those of the app and domain layers,
 * with one method per pair of types. Each method is a switch that picks the target constant by
 * name. The methods share no state and need no call order, so one instance can serve any caller.
 * toDeviceSchedule and toNetworkSchedule run the same two constants in opposite directions, and
 * getSettings takes no input and returns a fixed role.
 */
package com.calsato.shared.data.network.mappers;

import account.UserRole;

import app.device2.AccountType;
import app.restrictions.AccessDecision;
import app.restrictions.DeviceType;
import app.result.PairResult;
import app.user.ParentRole;

import dto.ManagementModeDto;
import errors.ApiErrorCode;
import platform.PlatformKind;
import types.AccessRule;

import app.device2.PermissionType;
import permissions.SpecialAccess;

/**
 * Each mapper returns the constant of the same name in the target enum. Mappers with a null guard
 * pass null through. The rest need a non-null argument, since a switch on a null enum throws
 * NullPointerException. A source constant without a case falls to default and throws
 * IllegalArgumentException, so every switch must grow with its source enum. The build holds the
 * mappers of NetworkMapper's part in the build (those whose types the tree holds); the whole class waits in
 * src/pending/java/com/calsato/shared/data/network/mappers/NetworkMapperImpl.java.
 */
public class NetworkMapperImpl implements NetworkMapper {

  /**
   * AccountType goes to ManagementModeDto here, and toNetworkSchedule below makes the reverse
   * trip. This direction returns null for null, but the reverse one switches straight away. So a
   * null result of this method passed on to toNetworkSchedule throws NullPointerException there.
   */
  @Override
  public final ManagementModeDto toDeviceSchedule(AccountType accountType) {
    if ( accountType == null ) {
      return null;
    }

    ManagementModeDto managementModeDto;

    switch ( accountType ) {
      case ACCOUNT: managementModeDto = ManagementModeDto.ACCOUNT;
      break;
      case MANAGED: managementModeDto = ManagementModeDto.MANAGED;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountType );
    }

    return managementModeDto;
  }

  /**
   * Example: UserRole.CHILD gives ParentRole.CHILD. The result depends only on the constant names
   * in the case labels. Reordering constants in either enum leaves results unchanged, while
   * renaming one stops the matching case from compiling.
   */
  @Override
  public final ParentRole toDomainState(UserRole userRole) {
    ParentRole parentRole;

    switch ( userRole ) {
      case PARENT: parentRole = ParentRole.PARENT;
      break;
      case CHILD: parentRole = ParentRole.CHILD;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + userRole );
    }

    return parentRole;
  }

  /**
   * Six cases run from UNKNOWN to PROJECT_MEDIA; PermissionType.OVERLAY, for example, leaves as
   * SpecialAccess.OVERLAY. UNKNOWN is an ordinary case mapped like any other, so unknown values do
   * not land in the default branch.
   */
  @Override
  public final SpecialAccess toNetworkAccess(PermissionType permissionType) {
    SpecialAccess specialAccess;

    switch ( permissionType ) {
      case UNKNOWN: specialAccess = SpecialAccess.UNKNOWN;
      break;
      case DEVICE_ADMIN: specialAccess = SpecialAccess.DEVICE_ADMIN;
      break;
      case OVERLAY: specialAccess = SpecialAccess.OVERLAY;
      break;
      case USAGE: specialAccess = SpecialAccess.USAGE;
      break;
      case WRITE_SETTINGS: specialAccess = SpecialAccess.WRITE_SETTINGS;
      break;
      case PROJECT_MEDIA: specialAccess = SpecialAccess.PROJECT_MEDIA;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + permissionType );
    }

    return specialAccess;
  }

  /**
   * Both enum types are written fully qualified because they share the simple name
   * PermissionStatus2, and an import of one would clash with the other.
   */
  @Override
  public final permissions.PermissionStatus2 toNetworkOption(app.device2.PermissionStatus2 permissionStatus2) {
    permissions.PermissionStatus2 permissionStatus;

    // The argument is the phone's state (app.device2.PermissionStatus2), the result its network
    // form (permissions.PermissionStatus2).
    switch ( permissionStatus2 ) {
      case UNKNOWN: permissionStatus = permissions.PermissionStatus2.UNKNOWN;
      break;
      case NOT_GRANTED: permissionStatus = permissions.PermissionStatus2.NOT_GRANTED;
      break;
      // GRANTED_BUT_NEEDS_BACKGROUND and GRANTED_BUT_NOT_NEEDED stay distinct from GRANTED. Each
      // of the five source constants reaches a different target constant, so no status information
      // is lost.
      case GRANTED_BUT_NEEDS_BACKGROUND: permissionStatus = permissions.PermissionStatus2.GRANTED_BUT_NEEDS_BACKGROUND;
      break;
      case GRANTED: permissionStatus = permissions.PermissionStatus2.GRANTED;
      break;
      case GRANTED_BUT_NOT_NEEDED: permissionStatus = permissions.PermissionStatus2.GRANTED_BUT_NOT_NEEDED;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + permissionStatus2 );
    }

    return permissionStatus;
  }

  /**
   * Takes no input and returns UserRole.CHILD on every call.
   */
  @Override
  public final UserRole getSettings() {
    ParentRole parentRole = ParentRole.PARENT;
    return UserRole.CHILD;
  }

  /**
   * There are 35 cases, one per listed error; for instance ApiErrorCode.DUPLICATE_EMAIL becomes
   * PairResult.DUPLICATE_EMAIL. A null code comes back as null before the switch runs, so the
   * caller receives null, not an exception.
   */
  @Override
  public final PairResult toDomainTrigger(ApiErrorCode apiErrorCode) {
    if ( apiErrorCode == null ) {
      return null;
    }

    PairResult pairResult;

    switch ( apiErrorCode ) {
      case UNEXPECTED_ERROR: pairResult = PairResult.UNEXPECTED_ERROR;
      break;
      case NO_NETWORK_CONNECTION: pairResult = PairResult.NO_NETWORK_CONNECTION;
      break;
      case DUPLICATE_EMAIL: pairResult = PairResult.DUPLICATE_EMAIL;
      break;
      case DUPLICATE_NAME: pairResult = PairResult.DUPLICATE_NAME;
      break;
      case MALFORMED_PASSWORD: pairResult = PairResult.MALFORMED_PASSWORD;
      break;
      case MALFORMED_EMAIL: pairResult = PairResult.MALFORMED_EMAIL;
      break;
      case MALFORMED_ID: pairResult = PairResult.MALFORMED_ID;
      break;
      case UNSUPPORTED_AUTH_SCHEME: pairResult = PairResult.UNSUPPORTED_AUTH_SCHEME;
      break;
      case INVALID_PASSWORD: pairResult = PairResult.INVALID_PASSWORD;
      break;
      case INVALID_EMAIL: pairResult = PairResult.INVALID_EMAIL;
      break;
      case INVALID_TIMEZONE: pairResult = PairResult.INVALID_TIMEZONE;
      break;
      case INVALID_GENDER: pairResult = PairResult.INVALID_GENDER;
      break;
      case INVALID_BIRTHDAY: pairResult = PairResult.INVALID_BIRTHDAY;
      break;
      case INVALID_DEVICE_TYPE: pairResult = PairResult.INVALID_DEVICE_TYPE;
      break;
      case INVALID_OBJECT_TYPE: pairResult = PairResult.INVALID_OBJECT_TYPE;
      break;
      case INVALID_PARAMETERS: pairResult = PairResult.INVALID_PARAMETERS;
      break;
      case INVALID_USER_TYPE: pairResult = PairResult.INVALID_USER_TYPE;
      break;
      case INVALID_NAME: pairResult = PairResult.INVALID_NAME;
      break;
      case AUTHENTICATION_FAILED: pairResult = PairResult.AUTHENTICATION_FAILED;
      break;
      case USER_NOT_ACTIVE: pairResult = PairResult.USER_NOT_ACTIVE;
      break;
      case METHOD_NOT_ALLOWED: pairResult = PairResult.METHOD_NOT_ALLOWED;
      break;
      case NOT_FOUND: pairResult = PairResult.NOT_FOUND;
      break;
      case NOT_ALLOWED: pairResult = PairResult.NOT_ALLOWED;
      break;
      case DEVICE_NOT_FOUND: pairResult = PairResult.DEVICE_NOT_FOUND;
      break;
      case USER_NOT_FOUND: pairResult = PairResult.USER_NOT_FOUND;
      break;
      case PERMISSION_DENIED: pairResult = PairResult.PERMISSION_DENIED;
      break;
      case RATE_LIMIT_EXCEEDED: pairResult = PairResult.RATE_LIMIT_EXCEEDED;
      break;
      case AUTHENTICATION_REVOKED: pairResult = PairResult.AUTHENTICATION_REVOKED;
      break;
      case FEATURE_IS_NOT_ACTIVE: pairResult = PairResult.FEATURE_IS_NOT_ACTIVE;
      break;
      // The two SSO constants map one to one and are never merged, so a caller can still tell them
      // apart after mapping.
      case SSO_ACCOUNT_REQUIRED_451: pairResult = PairResult.SSO_ACCOUNT_REQUIRED_451;
      break;
      case SSO_ACCOUNT_REQUIRED_455: pairResult = PairResult.SSO_ACCOUNT_REQUIRED_455;
      break;
      case UNKNOWN_SERVER_ERROR: pairResult = PairResult.UNKNOWN_SERVER_ERROR;
      break;
      case PERMISSION_DENIED_ADD_DEVICE: pairResult = PairResult.PERMISSION_DENIED_ADD_DEVICE;
      break;
      case PERMISSION_DENIED_VEW_NOW: pairResult = PairResult.PERMISSION_DENIED_VEW_NOW;
      break;
      case PERMISSION_INSUFFICIENT_FOR_VEW: pairResult = PairResult.PERMISSION_INSUFFICIENT_FOR_VEW;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiErrorCode );
    }

    return pairResult;
  }


  /**
   * UNKNOWN, ALLOW and BLOCK each map to the AccessDecision of the same name; for example,
   * AccessRule.BLOCK yields AccessDecision.BLOCK.
   */
  @Override
  public final AccessDecision toDomainRange(AccessRule accessRule) {
    AccessDecision accessDecision;

    switch ( accessRule ) {
      case UNKNOWN: accessDecision = AccessDecision.UNKNOWN;
      break;
      case ALLOW: accessDecision = AccessDecision.ALLOW;
      break;
      case BLOCK: accessDecision = AccessDecision.BLOCK;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + accessRule );
    }

    return accessDecision;
  }

  /**
   * Inverse of toDeviceSchedule: MANAGED gives AccountType.MANAGED, and passing that back through
   * toDeviceSchedule returns ManagementModeDto.MANAGED again. Unlike that method, this one has no
   * null check.
   */
  @Override
  public final AccountType toNetworkSchedule(ManagementModeDto managementModeDto) {
    AccountType accountType;

    switch ( managementModeDto ) {
      case ACCOUNT: accountType = AccountType.ACCOUNT;
      break;
      case MANAGED: accountType = AccountType.MANAGED;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + managementModeDto );
    }

    return accountType;
  }

  /**
   * Only UNKNOWN and ANDROID have cases, so any other PlatformKind constant reaches default and
   * throws.
   */
  @Override
  public final DeviceType toDomainOption(PlatformKind platformKind) {
    DeviceType deviceType;

    switch ( platformKind ) {
      case UNKNOWN: deviceType = DeviceType.UNKNOWN;
      break;
      case ANDROID: deviceType = DeviceType.ANDROID;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + platformKind );
    }

    return deviceType;
  }
}
