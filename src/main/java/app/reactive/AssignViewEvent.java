package app.reactive;

import app.account.ChildIdentity;
import app.assign.ChildListItem;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Kind 0 combines the children's rows with the assigned child: the row of the child this phone
 * belongs to becomes the current one, the others stay in the list ([rows, current or null]).
 */
public final class AssignViewEvent implements Function<Object[], Object> {
    public final int kind;

    public AssignViewEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object[] values) {
        List<?> rows = (List<?>) values[0];
        ChildIdentity assigned = ((Optional<ChildIdentity>) values[1]).orElse(null);
        List<ChildListItem> others = new ArrayList<>();
        ChildListItem current = null;
        for (Object row : rows) {
            ChildListItem item = (ChildListItem) row;
            if (assigned != null && item.user.userId.equals(assigned.userId)) current = item;
            else others.add(item);
        }
        return new Object[]{others, current};
    }
}
