package app.ui.drag;

import app.schedules.ViewModelInitializer;
import app.util2.EventBus;

import com.calsato.ourpactjr.ui.schedules.NewSchedulesFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 13: the Compose schedules screen's effects; the reset's effect (ViewModelInitializer) closes
 * the screen. The other kinds of this merged class wait in src/pending/java/app/ui/drag/ComponentDelegate.java.
 */
public class ComponentDelegate implements Consumer {
    public final int kind;
    public final Object target;

    public ComponentDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(obj, "it");
                if (obj instanceof ViewModelInitializer) {
                    EventBus.exit((NewSchedulesFragment) this.target);
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
