/*
 * Observes AssignViewState updates and passes each new state to an AssignNewChildView, which
 * renders it; the view and an action code are fixed at construction.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import app.assign.AssignViewState;

import androidx.lifecycle.Observer;

import com.calsato.ourpactjr.ui.components.assign.AssignNewChildView;

public final class AssignChildCallback implements Observer
{
	public final int action;
	public final AssignNewChildView itemView;

	public AssignChildCallback(AssignNewChildView dialogView, int i)
	{
		this.action = i;
		this.itemView = dialogView;
	}

	@Override
	public final void onChanged(Object obj)
	{
		int size = action;
		AssignViewState assignViewState = (AssignViewState) obj;
		// Case 0 and every other action value take the same steps: both null-check the view and
		// the new state, then call render, so any action code gives the same redraw.
		switch (size)
		{
			case 0:
				AssignNewChildView dialogView = itemView;
				Intrinsics.checkNotNullParameter(dialogView, "$dialogView");
				Intrinsics.checkNotNullParameter(assignViewState, "it");
				dialogView.render(assignViewState);
				return;
			default:
				AssignNewChildView dialogView1 = itemView;
				Intrinsics.checkNotNullParameter(dialogView1, "$dialogView");
				Intrinsics.checkNotNullParameter(assignViewState, "it");
				dialogView1.render(assignViewState);
				return;
		}
	}
}
