package app.ui.core;

import app.access.AccessStateManager;

import io.reactivex.rxjava3.functions.Consumer;

// One class serving many callbacks; what payload holds depends on kind. The build holds kind 9
// (the access-state manager's lifecycle events); the whole class waits in src/pending/java at this
// path.
public final class TaskDispatcher implements Consumer {
    /**
     * kind selects the branch in accept and toString, and decides which type payload must hold. A
     * mismatch fails at the cast.
     */
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 9:
                if ((Boolean) obj) {
                    ((AccessStateManager) this.payload).accessStateRepository.refresh();
                }
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }
}
