/*
 * Converts enum values between network, security, configuration and domain types by switching on
 * the source constant and returning the target constant of the same name. The methods hold no
 * fields and touch no shared state, so they can be called in any order. Six of them return null
 * for a null argument. The others switch directly, so they throw NullPointerException on null,
 * because a switch on a null enum does. Two pairs run the same constants both ways: Category with
 * ContentCategory, and AccountType with ManagementModeDto. Two getters return a fixed constant
 * whatever the input.
 */
package com.calsato.shared.data.network.mappers;

import config.AccessRule;
import config.ConfigScope;
import config.ConfigSource;
import config.ManagementModeDto;
import config.PlatformKind;
import config.SubscriptionState;
import config.UserRole;

import security.CaptchaMethod;
import security.LockModeDto;

import app.automation.config.CaptchaType;
import app.automation.config.LockMode;

import app.filter.categories.ContentCategory;
import app.filter.categories.KeyMode;

import app.policy.ActivationMode;

import app.user.ParentRole;

import app.device2.AccountType;
import device.PermissionStatus;
import app.device2.PermissionType;

import permissions.PermissionStatus2;
import permissions.SpecialAccess;

import app.restrictions.AccessDecision;
import app.restrictions.DeviceType;
import app.restrictions.PlaybackState;
import app.restrictions.ScheduleModel;

import state.AccountState;
import state.ConfigScopeModel;

import api.ApiErrorCode;

import result.PairResult;

import glossary.GlossaryKind;

import com.calsato.shared.domain.config.model.Category;

/**
 * Every case assigns a constant to a local and breaks. The default branch throws
 * IllegalArgumentException naming the unmatched constant. So adding a constant to any source enum
 * needs a new case here, or calls with that constant fail at run time.
 */
public class NetworkMapperImpl implements NetworkMapper {

  @Override
  public final UserRole getSettings() {
    // Returns UserRole.PARENT on every call; no argument or field affects the result.
    ParentRole parentRole = ParentRole.PARENT;
    return UserRole.PARENT;
  }

  @Override
  public final ContentCategory toCategoryKey(Category category) {
    if ( category == null ) {
      return null;
    }

    ContentCategory contentCategory;

    switch ( category ) {
      case PROFANITY: contentCategory = ContentCategory.PROFANITY;
      break;
      case VIOLENCE: contentCategory = ContentCategory.VIOLENCE;
      break;
      case SEXUAL_CONTENT: contentCategory = ContentCategory.SEXUAL_CONTENT;
      break;
      case SUBSTANCE_ABUSE: contentCategory = ContentCategory.SUBSTANCE_ABUSE;
      break;
      case CUSTOM: contentCategory = ContentCategory.CUSTOM;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + category );
    }

    return contentCategory;
  }

  /**
   * Same AccountType to ManagementModeDto mapping as its reverse, toNetworkSchedule, but only this
   * direction returns null for null. A null from here passed on to toNetworkSchedule throws
   * NullPointerException there.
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
   * There is no null check, so a null LockModeDto throws NullPointerException at the switch.
   * RANDOM and NORMAL are kept apart, and UNKNOWN is a normal case rather than the fallback.
   */
  @Override
  public final LockMode toDomainSchedule(LockModeDto lockModeDto) {
    LockMode lockMode;

    switch ( lockModeDto ) {
      case UNKNOWN: lockMode = LockMode.UNKNOWN;
      break;
      case RANDOM: lockMode = LockMode.RANDOM;
      break;
      case NORMAL: lockMode = LockMode.NORMAL;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + lockModeDto );
    }

    return lockMode;
  }

  /**
   * Each of the five SubscriptionState constants maps to the PlaybackState of the same name, so
   * EXPIRED and SUSPENDED remain separate results. Null returns null before the switch.
   */
  @Override
  public final PlaybackState toDomainAccess(SubscriptionState subscriptionState) {
    if ( subscriptionState == null ) {
      return null;
    }

    PlaybackState playbackState;

    switch ( subscriptionState ) {
      case UNKNOWN: playbackState = PlaybackState.UNKNOWN;
      break;
      case PLAY: playbackState = PlaybackState.PLAY;
      break;
      case PAUSE: playbackState = PlaybackState.PAUSE;
      break;
      case EXPIRED: playbackState = PlaybackState.EXPIRED;
      break;
      case SUSPENDED: playbackState = PlaybackState.SUSPENDED;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + subscriptionState );
    }

    return playbackState;
  }

  /**
   * Null throws NullPointerException at the switch; for example, PermissionType.USAGE gives
   * SpecialAccess.USAGE.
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
   * None of the 35 cases merges two codes: every listed ApiErrorCode has its own PairResult, for
   * example RATE_LIMIT_EXCEEDED to RATE_LIMIT_EXCEEDED. A null code returns null, not an
   * exception.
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
   * Five scopes map one to one into ConfigScopeModel, with UNKNOWN as an ordinary case. A null
   * scope throws NullPointerException at the switch.
   */
  @Override
  public final ConfigScopeModel toDomainFilter(ConfigScope configScope) {
    ConfigScopeModel configScopeModel;

    switch ( configScope ) {
      case UNKNOWN: configScopeModel = ConfigScopeModel.UNKNOWN;
      break;
      case SYSTEM: configScopeModel = ConfigScopeModel.SYSTEM;
      break;
      case ACCOUNT_CONFIG: configScopeModel = ConfigScopeModel.ACCOUNT_CONFIG;
      break;
      case OURPACT_USER_CONFIG: configScopeModel = ConfigScopeModel.OURPACT_USER_CONFIG;
      break;
      case VEW_USER_CONFIG: configScopeModel = ConfigScopeModel.VEW_USER_CONFIG;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + configScope );
    }

    return configScopeModel;
  }

  /**
   * Only UNKNOWN and OCR have cases. Any other CaptchaMethod constant reaches default and throws
   * IllegalArgumentException, and null throws NullPointerException.
   */
  @Override
  public final CaptchaType toNetworkTrigger(CaptchaMethod captchaMethod) {
    CaptchaType captchaType;

    switch ( captchaMethod ) {
      case UNKNOWN: captchaType = CaptchaType.UNKNOWN;
      break;
      case OCR: captchaType = CaptchaType.OCR;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + captchaMethod );
    }

    return captchaType;
  }

  @Override
  public final AccountState toDomainCondition(ConfigSource configSource) {
    AccountState accountState;

    switch ( configSource ) {
      case UNKNOWN: accountState = AccountState.UNKNOWN;
      break;
      case SYSTEM: accountState = AccountState.SYSTEM;
      break;
      case ACCOUNT: accountState = AccountState.ACCOUNT;
      break;
      case USER: accountState = AccountState.USER;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + configSource );
    }

    return accountState;
  }

  /**
   * Reverse of toCategoryKey over the same five constants; for example, ContentCategory.VIOLENCE
   * gives Category.VIOLENCE, and null gives null.
   */
  @Override
  public final Category toDomainCategory(ContentCategory contentCategory) {
    if ( contentCategory == null ) {
      return null;
    }

    Category category;

    switch ( contentCategory ) {
      case PROFANITY: category = Category.PROFANITY;
      break;
      case VIOLENCE: category = Category.VIOLENCE;
      break;
      case SEXUAL_CONTENT: category = Category.SEXUAL_CONTENT;
      break;
      case SUBSTANCE_ABUSE: category = Category.SUBSTANCE_ABUSE;
      break;
      case CUSTOM: category = Category.CUSTOM;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + contentCategory );
    }

    return category;
  }

  /**
   * Only PARENT and CHILD have cases, and a null role throws NullPointerException.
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
   * NEVER, SCHEDULE and ALWAYS map to the ScheduleModel of the same name, and a null mode returns
   * null.
   */
  @Override
  public final ScheduleModel toDomainLimit(ActivationMode activationMode) {
    if ( activationMode == null ) {
      return null;
    }

    ScheduleModel scheduleModel;

    switch ( activationMode ) {
      case NEVER: scheduleModel = ScheduleModel.NEVER;
      break;
      case SCHEDULE: scheduleModel = ScheduleModel.SCHEDULE;
      break;
      case ALWAYS: scheduleModel = ScheduleModel.ALWAYS;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + activationMode );
    }

    return scheduleModel;
  }

  /**
   * UNKNOWN, ALLOW and BLOCK map by name, and null throws NullPointerException at the switch.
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
   * Reverse of toDeviceSchedule: ManagementModeDto.ACCOUNT gives AccountType.ACCOUNT, which
   * toDeviceSchedule turns back into ManagementModeDto.ACCOUNT. Unlike that method, this one has
   * no null check.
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
   * Only UNKNOWN and ANDROID have cases, and null throws at the switch.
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

  /**
   * The parameter named permissionStatus2 holds a device.PermissionStatus, and the local
   * permissionStatus holds the permissions.PermissionStatus2 result. Each of the five statuses
   * maps to its own result constant, and a null argument throws NullPointerException.
   */
  @Override
  public final PermissionStatus2 toNetworkOption(PermissionStatus permissionStatus2) {
    PermissionStatus2 permissionStatus;

    switch ( permissionStatus2 ) {
      case UNKNOWN: permissionStatus = PermissionStatus2.UNKNOWN;
      break;
      case NOT_GRANTED: permissionStatus = PermissionStatus2.NOT_GRANTED;
      break;
      case GRANTED_BUT_NEEDS_BACKGROUND: permissionStatus = PermissionStatus2.GRANTED_BUT_NEEDS_BACKGROUND;
      break;
      case GRANTED: permissionStatus = PermissionStatus2.GRANTED;
      break;
      case GRANTED_BUT_NOT_NEEDED: permissionStatus = PermissionStatus2.GRANTED_BUT_NOT_NEEDED;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + permissionStatus2 );
    }

    return permissionStatus;
  }

  /**
   * Takes no argument and returns KeyMode.SAMPLE_KEY on every call.
   */
  @Override
  public final KeyMode getGlossaryStore() {
    GlossaryKind[] glossaryKinds = GlossaryKind.values();
    return KeyMode.SAMPLE_KEY;
  }
}
