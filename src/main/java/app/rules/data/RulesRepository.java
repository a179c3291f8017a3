package app.rules.data;

import app.restrictions.OmnibusDirectives;

import java.util.ArrayList;

/**
 * The access rules and device directives that the parent set for the device's user. The build
 * holds what the access-state resolver reads; the stored rules (the Rules and directives tables)
 * come with the rules' storage and sync.
 */
public abstract class RulesRepository {

    /** The rules (manual allow and block, schedule blocks) of the user of this device. */
    public abstract ArrayList rulesFor(String deviceId);

    /** The device-wide directives of the user of this device, or null when none are stored. */
    public abstract OmnibusDirectives directivesFor(String deviceId);
}
