package com.calsato.ourpactjr.ui.theme;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dao.FragmentBindingDelegate;
import app.theme.LightThemeStyle;
import app.theme.ScreenBindingReference;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The theme screen: Compose content (ThemeSettings' screen, through LightThemeStyle) inside the
 * Compose screens' binding.
 */
public final class ThemeFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(ThemeFragment.class, "binding",
            "getBinding()Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0)) };

    public final FragmentBindingDelegate binding$delegate;

    public ThemeFragment() {
        super(2131493015);
        this.binding$delegate = new FragmentBindingDelegate(this, ScreenBindingReference.BIND_FUNCTION);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final ScreenComposeFragmentBinding binding = (ScreenComposeFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
        binding.setLifecycleOwner(this);
        binding.composeView.setContent((Function2) LightThemeStyle.style);
    }
}
