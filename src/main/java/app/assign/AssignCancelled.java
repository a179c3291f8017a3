/*
 * NavigationEvent with no fields; receivers can tell it apart only by its type.
 */
package app.assign;

import ui.NavigationEvent;

public final class AssignCancelled extends NavigationEvent {
}
