package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a library in the licences list shows its licence text; back returns to the list. */
@RunWith(RobolectricTestRunner.class)
public class LicenseScreenTest {

    @Test
    public void tapOnALibraryShowsItsLicenceText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        navController.navigate(R.id.licensesFragment);
        waitFor(activity, "androidx.activity:activity");

        perform(activity, "tap:androidx.activity:activity");
        assertEquals(R.id.licenseFragment, navController.getCurrentDestination().getId());
        // The Apache licence's address, served from the bundled text (raw 2131820545).
        String page = AppRunner.webPage((WebView) activity.findViewById(R.id.license_web_view));
        assertTrue(page, page.startsWith("(web page https://www.apache.org/licenses/LICENSE-2.0.txt) Apache License Version 2.0, January 2004"));

        perform(activity, "back");
        assertEquals(R.id.licensesFragment, navController.getCurrentDestination().getId());
        waitFor(activity, "androidx.activity:activity");
    }

    private static void waitFor(MainActivity activity, String text) {
        for (int i = 0; i < 100 && !texts(activity).contains(text); i++) perform(activity, "wait:50");
        assertTrue(texts(activity).toString(), texts(activity).contains(text));
    }
}
