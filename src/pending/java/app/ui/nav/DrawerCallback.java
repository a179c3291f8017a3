/*
 * Wraps a drawer controller in a no-argument action: variant 2 shows the drawer and every other
 * variant dismisses it. Variant 0 and any value above 3 check the controller for null first, while
 * variants 1 and 3 call it directly and need it to be non-null. TopBarLambda uses variant 0 for
 * its back icon.
 */
package app.ui.nav;

import app.drawer.DrawerController;

import core.Unit;

import functions.Function0;

import internal.Lambda;

public final class DrawerCallback extends Lambda implements Function0 {
    public final int variant;
    public final DrawerController controller;

    public DrawerCallback(DrawerController controller, int variant) {
        super(0);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        DrawerController drawerController;
        switch (this.variant) {
            case 0:
                DrawerController drawerController2 = this.controller;
                if (drawerController2 != null) {
                    drawerController2.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                this.controller.dismiss();
                return Unit.INSTANCE;
            case 2:
                // The only branch that opens the drawer rather than dismissing it.
                this.controller.show();
                return Unit.INSTANCE;
            case 3:
                this.controller.dismiss();
                return Unit.INSTANCE;
            default:
                drawerController = this.controller;
                if (drawerController != null) {
                    drawerController.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
