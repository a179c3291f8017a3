package app.profile;

import app.login.ParentAccessLoginViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a message on the parent-access login (kind 3): the message's resource, with both progress
 * flags cleared, as after a finished request.
 */
public final class ShowMessageEvent extends Lambda implements Function1 {
    public final int messageId;
    public final int kind;

    public ShowMessageEvent(int messageId, int kind) {
        super(1);
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        return ParentAccessLoginViewState.copy$default((ParentAccessLoginViewState) state, Integer.valueOf(messageId), false, false, null, null, false, 120);
    }
}
