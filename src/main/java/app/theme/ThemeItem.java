package app.theme;

/** A theme the theme screen lists: its id, the id of its name's string (stored under "theme_key"). */
public final class ThemeItem {
    public final int id;

    public ThemeItem(int id) {
        this.id = id;
    }
}
