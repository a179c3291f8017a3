package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void startShowsWelcomeWithLocationDialogOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(texts(activity).contains("Is this your child's device?"));
        assertTrue(texts(activity).contains("Location usage"));
        perform(activity, "tap:OK");
        assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("welcome_location_usage", false));
        assertFalse(texts(activity).contains("Location usage"));
        // The answer is kept: a new start shows no dialog.
        controller.recreate();
        assertTrue(texts(controller.get()).contains("Is this your child's device?"));
        assertFalse(texts(controller.get()).contains("Location usage"));
    }

    @Test
    public void noLeadsToDownloadParent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:No");
        assertEquals("Install the parent app", texts(activity).get(0));
    }

    @Test
    public void yesNavigatesToOnboardingLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        assertEquals("Sign in with the parent's account. Tap here for a one-time code.", texts(activity).get(0));
    }
}
