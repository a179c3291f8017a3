/*
 * Implements NetworkLocationMapper by hand. Switch statements map ENTRY to ENTRY and EXIT to EXIT
 * in both directions, and any other constant throws IllegalArgumentException.
 */
package com.calsato.shared.data.network.mappers;

import app.events.Direction;
import app.model.GeofenceTrigger;

public class NetworkLocationMapperImpl implements NetworkLocationMapper {

    @Override
    public final GeofenceTrigger toNetworkType(Direction direction) {
        GeofenceTrigger result;
        switch (direction) {
            case ENTRY:
                result = GeofenceTrigger.ENTRY;
                break;
            case EXIT:
                result = GeofenceTrigger.EXIT;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + direction);
        }
        return result;
    }

    @Override
    public final Direction toDomainType(GeofenceTrigger entryType) {
        if (entryType == null) {
            return null;
        } else {
            Direction result;
            switch (entryType) {
                case ENTRY:
                    result = Direction.ENTRY;
                    break;
                case EXIT:
                    result = Direction.EXIT;
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + entryType);
            }

            return result;
        }
    }
}
