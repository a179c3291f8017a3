/*
 * Declares the two-way conversion between the domain Direction and the network GeofenceTrigger.
 * Companion.service holds the implementation that MapStruct's Mappers.getMapper loads through its
 * Impl naming convention.
 */
package com.calsato.shared.data.network.mappers;

import app.events.Direction;
import app.model.GeofenceTrigger;

import org.mapstruct.factory.Mappers;

public interface NetworkLocationMapper {

    Companion instance = Companion.INSTANCE;

    GeofenceTrigger toNetworkType(Direction direction);

    Direction toDomainType(GeofenceTrigger entryType);

     final class Companion {

        private Companion() {}

        public static final Companion INSTANCE = new Companion();

        public static final NetworkLocationMapper service = Mappers.getMapper(NetworkLocationMapper.class);
    }
}
