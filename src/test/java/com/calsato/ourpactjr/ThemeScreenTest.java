package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.theme.ThemeSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The theme screen (ThemeFragment, its destination in nav_main): pick, store and restore a theme. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ThemeScreenTest {
    private static final int DEFAULT = 2131886548;
    private static final int OCEAN = 2131886555;

    private ActivityController<MainActivity> controller;

    @Test
    public void aPickedThemeGetsTheCheckMarkAndIsStored() {
        openThemeScreen();
        // No theme saved yet: the screen stores the default one, which has the check mark.
        waitFor(() -> storedTheme() == DEFAULT && checked().equals(List.of("Default")));
        perform(controller.get(), "tap:Ocean");
        waitFor(() -> storedTheme() == OCEAN);
        waitFor(() -> checked().equals(List.of("Ocean")));
    }

    @Test
    public void theStoredThemeIsAppliedAgainAfterARestart() {
        openThemeScreen();
        perform(controller.get(), "tap:Ocean");
        waitFor(() -> storedTheme() == OCEAN);
        controller.recreate();
        perform(controller.get(), "nav:themeFragment");
        // The check mark and the theme's background (its placeholder colour) come back.
        waitFor(() -> checked().equals(List.of("Ocean")) && screen().getPixel(5, screen().getHeight() - 5) == 0xFFB3E5FC);
    }

    private void openThemeScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The settings store outlives a test (one per process): start with none saved.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PreferencesKt.edit(ThemeSettings.getDataStore(controller.get()),
                    (preferences, edit) -> {
                        ((MutablePreferences) preferences).clear();
                        return Unit.INSTANCE;
                    }, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        perform(controller.get(), "tap:OK");
        perform(controller.get(), "nav:themeFragment");
        waitFor(() -> texts(controller.get()).contains("Ocean"));
    }

    /** The theme stored under theme_key (0 when none is). */
    private int storedTheme() {
        try {
            Preferences preferences = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(ThemeSettings.getDataStore(controller.get()).getData(), continuation));
            Integer theme = preferences.get(PreferencesKeys.intKey("theme_key"));
            return theme == null ? 0 : theme;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The names of the rows whose check mark is drawn (its icon's area is not all background). */
    private List<String> checked() {
        Bitmap screen = screen();
        List<SemanticsNode> nodes = new ArrayList<>();
        View compose = composeView(controller.get().getWindow().getDecorView());
        ((ViewRootForTest) compose).measureAndLayoutForTest();
        collect(((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        List<String> checked = new ArrayList<>();
        for (SemanticsNode icon : nodes) {
            if (!icon.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    || !icon.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains("Check")) continue;
            Rect bounds = icon.getBoundsInWindow();
            int background = screen.getPixel((int) bounds.getLeft() - 2, (int) bounds.getTop() + 1);
            boolean drawn = false;
            for (int x = (int) bounds.getLeft(); x < (int) bounds.getRight(); x++) {
                for (int y = (int) bounds.getTop(); y < (int) bounds.getBottom(); y++) drawn |= screen.getPixel(x, y) != background;
            }
            if (!drawn) continue;
            for (SemanticsNode text : nodes) {
                if (text.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && Math.abs(centerY(text.getBoundsInWindow()) - centerY(bounds)) < 4) {
                    checked.add(text.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).toString());
                }
            }
        }
        return checked;
    }

    private static float centerY(Rect rect) {
        return (rect.getTop() + rect.getBottom()) / 2;
    }

    private Bitmap screen() {
        View decor = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, nodes);
    }

    private static View composeView(View view) {
        if (view instanceof ViewRootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(controller.get(), "wait:100");
        assertTrue(texts(controller.get()).toString(), condition.getAsBoolean());
    }
}
