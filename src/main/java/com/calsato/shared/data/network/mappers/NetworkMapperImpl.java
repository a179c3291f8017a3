package com.calsato.shared.data.network.mappers;

import account.UserRole;

import app.device2.AccountType;
import app.user.ParentRole;

import dto.ManagementModeDto;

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
}
