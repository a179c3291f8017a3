package app.theme;

/**
 * The Compose screens' spacings and sizes, in dp. The tree reads them and gives no values: these
 * are guessed from the View screens' 16 dp margins.
 */
public final class ThemeDimens {
    public static final float contentPadding = 16.0F;
    public static final float horizontalPadding = 16.0F;
    public static final float textTopPadding = 8.0F;
    public static final float textStartPadding = 12.0F;
    public static final float spacerHeight = 32.0F;
    public static final float rowEndPadding = 16.0F;
    public static final float iconSize = 24.0F;
    public static final float borderWidth = 1.0F;
    public static final float drawerPadding = 16.0F;
    public static final float spacing = 8.0F;
    public static final float topSpacing = 4.0F;
    public static final float titleInset = 12.0F;
    public static final float cardElevation = 2.0F;
    public static final float itemTopPadding = 8.0F;
    public static final float itemBottomPadding = 8.0F;
    public static final float paddingMedium = 12.0F;
    public static final float paddingSmall = 4.0F;
    public static final float topPadding = 8.0F;
    public static final float dividerSpacing = 4.0F;

    private ThemeDimens() {
    }
}
