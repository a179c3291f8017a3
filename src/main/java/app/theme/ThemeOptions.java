package app.theme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The themes the theme screen offers: the default one (2131886548) and each theme kind. */
public final class ThemeOptions {
    public static final List<ThemeItem> all;

    static {
        List<ThemeItem> items = new ArrayList<>();
        items.add(new ThemeItem(2131886548));
        for (StatusKind kind : StatusKind.entries) {
            items.add(new ThemeItem(kind.code));
        }
        all = Collections.unmodifiableList(items);
    }

    private ThemeOptions() {
    }
}
