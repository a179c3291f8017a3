package app.theme2;

import app.util2.CommonUtils;

import channel.EventChannel;

import vision.text.SyncScheduler;

/**
 * The parent-access menu's presenter: a tapped row becomes the effect that opens its screen.
 */
public final class SessionPresenter extends SyncScheduler {
    public SessionPresenter() {
        super(5);
    }

    @Override
    public Object getState() {
        return new ParentAccessMenuState(this);
    }

    @Override
    public void setCallback(CommonUtils event) {
        if (event instanceof MenuOptionSelected) {
            ((EventChannel) primary).emit(event);
        }
    }
}
