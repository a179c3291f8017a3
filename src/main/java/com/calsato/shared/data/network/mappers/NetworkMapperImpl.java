package com.calsato.shared.data.network.mappers;

import account.UserRole;

import app.device2.AccountType;
import app.user.ParentRole;

import dto.ManagementModeDto;

import app.device2.PermissionType;
import permissions.SpecialAccess;

/**
 * Each mapper returns the constant of the same name in the target enum. Mappers with a null guard
 * pass null through. The rest need a non-null argument, since a switch on a null enum throws
 * NullPointerException. A source constant without a case falls to default and throws
 * IllegalArgumentException, so every switch must grow with its source enum. The build holds the
 * mappers of NetworkMapper's part in the build; the whole class waits in
 * src/pending/java/com/calsato/shared/data/network/mappers/NetworkMapperImpl.java.
 */
public class NetworkMapperImpl implements NetworkMapper {

  @Override
  public final ManagementModeDto toDeviceSchedule(AccountType accountType) {
    if ( accountType == null ) {
      return null;
    }

    ManagementModeDto managementModeDto;

    // Reverse of toNetworkSchedule; keep both switches in step.
    switch ( accountType ) {
      case ACCOUNT: managementModeDto = ManagementModeDto.ACCOUNT;
      break;
      case MANAGED: managementModeDto = ManagementModeDto.MANAGED;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountType );
    }

    return managementModeDto;
  }

  @Override
  public final ParentRole toDomainState(UserRole userRole) {
    ParentRole parentRole;

    // No null guard: a null userRole throws NullPointerException here.
    switch ( userRole ) {
      case PARENT: parentRole = ParentRole.PARENT;
      break;
      case CHILD: parentRole = ParentRole.CHILD;
      break;
      default: throw new IllegalArgumentException( "Unexpected enum constant: " + userRole );
    }

    return parentRole;
  }

  @Override
  public final SpecialAccess toNetworkAccess(PermissionType permissionType) {
    SpecialAccess specialAccess;

    // No null guard: a null permissionType throws NullPointerException here.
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
}
