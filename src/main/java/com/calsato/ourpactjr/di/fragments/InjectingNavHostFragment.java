package com.calsato.ourpactjr.di.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation host whose child fragments are built by the fragment factory that the subclass
 * installs when it is attached.
 */
public abstract class InjectingNavHostFragment extends NavHostFragment {
    public FragmentFactory fragmentFactory;

    public abstract void installFragmentFactory(Context context);

    @Override
    public void onAttach(Context context) {
        installFragmentFactory(context);
        getChildFragmentManager().setFragmentFactory(fragmentFactory);
        super.onAttach(context);
    }
}
