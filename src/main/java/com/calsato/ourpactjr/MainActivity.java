package com.calsato.ourpactjr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

import app.navigation.AppNavHostFragment;

import factory.ReducerOwner;

import onboarding.OnboardingComponent;

/**
 * The launcher activity: hosts the onboarding navigation map, rebuilt with its component when the
 * activity is recreated.
 */
public final class MainActivity extends AppCompatActivity {
    /** The status text shown before any has been chosen. */
    public static final int DEFAULT_VALUE = 0;

    /** The status text that the activity was last started for. */
    public Integer statusTextRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        OurPactJrApplication application = (OurPactJrApplication) getApplication();
        Provider host = () -> new AppNavHostFragment(0, new OnboardingComponent(application.component));
        getSupportFragmentManager().setFragmentFactory(new ReducerOwner(1, ImmutableMap.of(AppNavHostFragment.class, host)));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            AppNavHostFragment fragment = (AppNavHostFragment) host.get();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host, fragment)
                    .setPrimaryNavigationFragment(fragment)
                    .commitNow();
        }
    }
}
