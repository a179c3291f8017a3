package app.ui.sort;

import android.content.Context;

import app.theme.ThemeItem;

import java.util.Comparator;

/** Kind 1: orders themes by their names in the context's language. */
public final class ContextComparator implements Comparator {
    public final int kind;
    public final Context context;

    public ContextComparator(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                return context.getString(((ThemeItem) a).id).compareTo(context.getString(((ThemeItem) b).id));
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
