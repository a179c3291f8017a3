package app.assign;

import android.view.View;

import com.calsato.ourpactjr.ui.components.assign.AssignView;

import app.ui.ClickListenerBase;

/**
 * Both switch branches call addChild, so switchIndex does not change the behaviour.
 */
public final class AddChildClickListener extends ClickListenerBase {
  public final int switchIndex;
  public final AssignView view;

  public AddChildClickListener(AssignView assignView, int i) {
    this.switchIndex = i;
    this.view = assignView;
  }

  @Override // app.ui.ClickListenerBase
  public final void onClick(View view) {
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
