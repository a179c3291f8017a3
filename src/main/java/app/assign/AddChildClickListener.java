/*
 * Click listener that, once butterknife's debouncing lets a click through, asks the AssignView it
 * holds to add a child.
 */
package app.assign;

import android.view.View;

import com.calsato.ourpactjr.ui.components.assign.AssignView;

import butterknife.internal.DebouncingOnClickListener;

public final class AddChildClickListener extends DebouncingOnClickListener {
  public final int switchIndex;
  public final AssignView view;

  public AddChildClickListener(AssignView assignView, int i) {
    this.switchIndex = i;
    this.view = assignView;
  }

  @Override // app.ui.DebouncingOnClickListener
  public final void doClick(View view) {
    // Both branches make the same addChild call, so any switchIndex value, negatives included, has
    // the same effect.
    switch (this.switchIndex) {
      case 0:
        AssignView assignView = this.view;
        assignView.addChild$app_externalNonPlayRelease();
        break;
      default:
        AssignView assignView2 = this.view;
        assignView2.addChild$app_externalNonPlayRelease();
        break;
    }
  }
}
