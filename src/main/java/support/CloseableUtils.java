package support;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the DAOs: the single and batch writes each DAO implements, and the upserts built on
 * them. A DAO's tables insert with OR IGNORE, so an insert that returns -1 met a stored row,
 * which the upsert then updates.
 */
public abstract class CloseableUtils {

    /** The DAOs pass 0. */
    public CloseableUtils(int kind) {
    }

    public abstract void update(Object item);

    public abstract void updateAll(ArrayList items);

    public abstract long insert(Object item);

    public abstract List insertAll(ArrayList items);

    public void upsert(Object item) {
        if (insert(item) == -1L) {
            update(item);
        }
    }

    public void upsertAll(ArrayList items) {
        List ids = insertAll(items);
        ArrayList stored = new ArrayList();
        for (int i = 0; i < ids.size(); i++) {
            if (((Long) ids.get(i)).longValue() == -1L) {
                stored.add(items.get(i));
            }
        }
        if (!stored.isEmpty()) {
            updateAll(stored);
        }
    }
}
