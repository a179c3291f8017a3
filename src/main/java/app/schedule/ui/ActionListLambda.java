/*
 * Packs several one-argument callbacks into one Function1, with caseIndex choosing the branch.
 * Four cases look up a list element by an integer index. One case passes the argument on to every
 * function in the list. Every other value places each Placeable in the list at the origin.
 */
package app.schedule.ui;

import java.util.List;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionListLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on every call; any value outside 0 to 4 takes the placement
     * branch.
     */
    public final int caseIndex;
    public final List items;

    public ActionListLambda(List items, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (caseIndex) {
            case 0: {
                // Cases 0, 1, 3 and 4 each read the element at the unboxed index and return null;
                // an index outside the list throws IndexOutOfBoundsException.
                this.items.get(((Number) arg1).intValue());
                return null;
            }
            case 1: {
                this.items.get(((Number) arg1).intValue());
                return null;
            }
            case 2: {
                List items = this.items;
                int count = items.size();
                // Calls the elements in list order with the same argument, so every element must
                // be a Function1 or the cast fails.
                for (int i = 0; i < count; i++) {
                    ((Function1) items.get(i)).invoke(arg1);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                this.items.get(((Number) arg1).intValue());
                return null;
            }
            case 4: {
                this.items.get(((Number) arg1).intValue());
                return null;
            }
            default: {
                // In this branch the argument must be a placement scope and the list must hold
                // only Placeables.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg1;
                List items = this.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    Placeable item = (Placeable) items.get(i);
                    // Offset (0, 0) and z-index 0 put every item at the same corner, stacked in
                    // list order.
                    scope.placeRelative(item, 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
