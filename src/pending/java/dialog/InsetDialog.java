/*
 * Builds an alert dialog whose window background is a shaped, color-filled drawable surrounded by
 * per-side margins taken from the theme. The constructor resolves a themed context, which is
 * optionally overlaid with a theme resource read from the caller's theme. It reads four margin
 * sizes and a fill color from one styled-attribute set, and on API 28 and later rounds all four
 * corners to the platform dialog corner radius. create() copies the decor view's elevation onto
 * the drawable, installs it inside an InsetDrawable and attaches OutsideTouchListener. The setters
 * write into the shared AlertParams, so they take effect only when called before create().
 */
package dialog;

import alert.AlertParams;
import alert.BasicAlertDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import app.support.CompatUtils;

import app.theme3.ThemeResolver;

import builder.DialogBuilder;

import compat.ContextColors;

import java.util.WeakHashMap;

import res.Styleables;

import shape.FixedCornerSize;
import shape.ShapedBackgroundDrawable;

import shapemodel.ShapeModelBuilder;

import theme.ThemeChecks;

import views.ViewElevation;
import views.ViewRegistry;

import wrapper.ThemedContextWrapper;

public final class InsetDialog extends DialogBuilder {
    /**
     * Shaped drawable used as the window background; it is built once in the constructor and
     * reused by every call to create().
     */
    public final ShapedBackgroundDrawable background;
    /**
     * Left, top, right and bottom margins in pixels, already swapped for right-to-left layouts;
     * the InsetDrawable and the touch listener both use them.
     */
    public final Rect insets;

    public InsetDialog(Context context) {
        // Both helpers read the same theme attribute from the caller's context, so the theme id
        // given to the superclass matches the overlay applied to the context, or is 0 when the
        // attribute is missing.
        super(createThemedContext(context), resolveDialogTheme(context));
        AlertParams alertParams = (AlertParams) params;
        Context themedContext = alertParams.context;
        Resources.Theme theme = themedContext.getTheme();
        int[] attrs = Styleables.alertDialogAttrs;
        ThemeChecks.checkTheme(themedContext, null, 2130903087, 2131951942);
        ThemeChecks.checkAttributes(themedContext, null, attrs, 2130903087, 2131951942, new int[0]);
        TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(null, attrs, 2130903087, 2131951942);
        // Array indices 2, 3, 1 and 0 become left, top, right and bottom; each one falls back to a
        // dimension resource when the style leaves it unset.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, themedContext.getResources().getDimensionPixelSize(2131100242));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, themedContext.getResources().getDimensionPixelSize(2131100243));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, themedContext.getResources().getDimensionPixelSize(2131100241));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, themedContext.getResources().getDimensionPixelSize(2131100240));
        // The array is recycled here, and a second TypedArray is obtained later just to read index
        // 4.
        obtainStyledAttributes.recycle();
        // right-to-left layouts swap the start and end insets
        if (themedContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            // Example: left 24 and right 16 in a left-to-right layout become left 16 and right 24
            // here.
            int end = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = end;
        }
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        TypedValue colorValue = CompatUtils.requireThemeAttribute(2130903342, themedContext, InsetDialog.class.getCanonicalName());
        int i = colorValue.resourceId;
        // A color resource id is resolved through ContextColors; without one, the attribute's raw
        // color data is the fallback.
        int defaultColor = i != 0 ? ContextColors.getColor(themedContext, i) : colorValue.data;
        TypedArray colorAttributes = themedContext.obtainStyledAttributes(null, attrs, 2130903087, 2131951942);
        // Index 4 of the dialog style overrides the theme color when it is set.
        int color = colorAttributes.getColor(4, defaultColor);
        colorAttributes.recycle();
        ShapedBackgroundDrawable drawable = new ShapedBackgroundDrawable(themedContext, null, 2130903087, 2131951942);
        drawable.initElevationOverlay(themedContext);
        drawable.setFillColor(ColorStateList.valueOf(color));
        // Older API levels keep the corner shape the drawable got from the style.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((AlertParams) params).context.getResources().getDisplayMetrics());
            // Only a non-negative value of dimension type (TypedValue type 5) is applied; any
            // other result leaves the shape unchanged.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeModelBuilder shapeBuilder = drawable.state.shapeModel.toBuilder();
                shapeBuilder.topLeftCorner = new FixedCornerSize(dimension);
                shapeBuilder.topRightCorner = new FixedCornerSize(dimension);
                shapeBuilder.bottomRightCorner = new FixedCornerSize(dimension);
                shapeBuilder.bottomLeftCorner = new FixedCornerSize(dimension);
                drawable.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        this.background = drawable;
    }

    /**
     * Wraps the resolved themed context in the overlay theme named by the attribute, or returns it
     * unwrapped when the attribute is absent or 0.
     */
    private static Context createThemedContext(Context context) {
        TypedValue resolveThemeAttribute = CompatUtils.resolveThemeAttribute(context, 2130903830);
        int i = resolveThemeAttribute == null ? 0 : resolveThemeAttribute.data;
        Context resolveThemedContext = ThemeResolver.resolveThemedContext(context, null, 2130903087, 2131951942);
        if (i != 0) {
            return new ThemedContextWrapper(resolveThemedContext, i);
        }
        return resolveThemedContext;
    }

    /**
     * Same attribute lookup as createThemedContext, returning 0 when the attribute does not
     * resolve.
     */
    private static int resolveDialogTheme(Context context) {
        TypedValue resolveThemeAttribute = CompatUtils.resolveThemeAttribute(context, 2130903830);
        if (resolveThemeAttribute == null) {
            return 0;
        }
        return resolveThemeAttribute.data;
    }

    @Override
    public final BasicAlertDialog create() {
        // The window and the decor view exist only on the created dialog, so everything below has
        // to follow super.create().
        BasicAlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapedBackgroundDrawable drawable = this.background;
        if (drawable instanceof ShapedBackgroundDrawable) {
            // reading the registry makes sure its class is initialized
            WeakHashMap registry = ViewRegistry.registry;
            // The drawable takes the decor view's elevation so that it matches the window it
            // paints.
            drawable.setElevation(ViewElevation.getElevation(decorView));
        }
        Rect rect = this.insets;
        // InsetDrawable leaves empty margins of the stored sizes around the shape, so the visible
        // dialog is smaller than its window.
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener gets the same margins so it can find where the visible dialog begins.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, rect));
        return dialog;
    }

    public final void setMessage(int i) {
        AlertParams alertParams = (AlertParams) params;
        // Resource text is resolved through the themed context held in AlertParams.
        alertParams.message = alertParams.context.getText(i);
    }

    /**
     * Only the positive button is set: its text and its click listener.
     */
    public final void setButton(int i, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = (AlertParams) params;
        alertParams.positiveButtonText = alertParams.context.getText(i);
        alertParams.positiveButtonListener = onClickListener;
    }

    public final void setTitle(int i) {
        AlertParams alertParams = (AlertParams) params;
        alertParams.title = alertParams.context.getText(i);
    }
}
