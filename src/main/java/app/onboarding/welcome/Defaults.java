/*
 * Holds one shared static IntHolder created with the value 2.
 */
package app.onboarding.welcome;

import app.util.IntHolder;

public abstract class Defaults {
    public static final IntHolder defaultScheduler = new IntHolder(2);
}
