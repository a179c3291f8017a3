package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The screens that the menus open (about, terms of service, privacy policy, open source licences),
 * each opened by the id that the code navigates by.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void startTheApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        navController = host.getNavController();
    }

    @Test
    public void aboutRowsOpenTheirScreens() {
        open(R.id.aboutFragment);
        assertTrue(texts(activity).stream().anyMatch(text -> text.matches("Version 7\\.0\\.0-[0-9a-f]{6}")));
        perform(activity, "tap:Terms of Service");
        assertEquals(2131296864, navController.getCurrentDestination().getId());
        perform(activity, "back");
        perform(activity, "tap:Privacy Policy");
        assertEquals(2131296748, navController.getCurrentDestination().getId());
        perform(activity, "back");
        perform(activity, "tap:Open Source Licenses");
        assertEquals(2131296596, navController.getCurrentDestination().getId());
    }

    @Test
    public void termsOfServiceLoadsItsAddress() {
        open(2131296864);
        assertEquals(activity.getString(R.string.terms_of_service_url), loadedUrl());
    }

    @Test
    public void privacyPolicyLoadsItsAddress() {
        open(2131296748);
        assertEquals(activity.getString(R.string.privacy_policy_url), loadedUrl());
    }

    @Test
    public void licensesListTheBuildsLibrariesByName() {
        open(2131296596);
        for (int i = 0; i < 100 && !texts(activity).contains("androidx.activity:activity"); i++) perform(activity, "wait:50");
        List<String> texts = texts(activity);
        // Sorted by name: the first rows are AndroidX's.
        assertTrue(texts.toString(), texts.indexOf("androidx.activity:activity") < texts.indexOf("androidx.activity:activity-ktx"));
        assertFalse(texts.contains("play-services-location"));
    }

    private void open(int destinationId) {
        navController.navigate(destinationId);
        perform(activity, "wait:0");
    }

    private String loadedUrl() {
        WebView webView = activity.findViewById(R.id.legal_web_view);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
