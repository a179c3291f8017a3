/*
 * Value pair of a drawable resource id and the PendingIntent fired when that icon is tapped.
 * Equality, hashing and the text form all use both fields.
 */
package app.allowance;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class AllowanceActionSet {

	public final int icon;

	public final PendingIntent pendingIntent;

	public AllowanceActionSet(int icon_, PendingIntent pendingIntent_) {
		icon = icon_;
		pendingIntent = pendingIntent_;
	}

	@Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllowanceActionSet)) {
            return false;
        }

		AllowanceActionSet otherObject = (AllowanceActionSet) other;
		if (icon != otherObject.icon) {
            return false;
        }

		if (!Intrinsics.areEqual(pendingIntent, otherObject.pendingIntent)) {
            return false;
        }

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(icon);
		// Uses the usual 31-multiplier combine. pendingIntent is dereferenced here, so hashing
		// needs it non-null, while equals tolerates null through areEqual.
		result = 31 * result + pendingIntent.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "AllowanceActionSet(icon=" + icon + ", pendingIntent=" + pendingIntent + ")";
	}

}
