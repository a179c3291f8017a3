/*
 * Wraps a context in a theme overlay named by a styled attribute, so views built with it use that
 * theme; the original context comes back when no overlay is set or the context already applies
 * that same overlay.
 */
package app.theme3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemeContextWrapper;

public abstract class ThemeResolver {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130904289};
    public static final int[] styleAttrs = {2130903871};

    public static Context resolveThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedFunc = context.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
        int styleId = typedFunc.getResourceId(0, 0);
        typedFunc.recycle();
        // True only when the context is already a wrapper for this exact style, which avoids
        // wrapping the same overlay twice.
        boolean resStyle = false;
        if ((context instanceof ThemeContextWrapper)
                && ((ThemeContextWrapper) context).themeResId == styleId)
            resStyle = true;
        if (styleId == 0 || resStyle) {return context;}

        ThemeContextWrapper themeResolver = new ThemeContextWrapper(context, styleId);
        typedFunc = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int themeId = typedFunc.getResourceId(0, 0);
        int appThemeId = typedFunc.getResourceId(1, 0);
        typedFunc.recycle();

        // The platform theme attribute wins; the second attribute is used only when the first is
        // unset, so a theme of 0 with a second value X applies X.
        if (themeId == 0) {
            themeId = appThemeId;
        }
        // When neither attribute is set, the wrapper is returned with only the overlay style
        // applied.
        if (themeId != 0) {
            themeResolver.getTheme().applyStyle(themeId, true);
        }
        return themeResolver;
    }
}
