package com.calsato.ourpactjr.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calsato.ourpactjr.R;

import javax.inject.Provider;

import app.util2.EventBus;

/**
 * The about screen: rows to the terms of service, the privacy policy and the open source
 * licences. The provider is the dashboard's view model, whose effects (TaskDispatcher 17) lead to
 * the same destinations; until the dashboard comes the rows navigate there themselves.
 */
public final class AboutFragment extends Fragment {
    public final Provider provider;

    public AboutFragment(Provider provider) {
        this.provider = provider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        view.findViewById(R.id.terms_of_service_row).setOnClickListener(v -> EventBus.navigate(this, 2131296864, null));
        view.findViewById(R.id.privacy_policy_row).setOnClickListener(v -> EventBus.navigate(this, 2131296748, null));
        view.findViewById(R.id.licenses_row).setOnClickListener(v -> EventBus.navigate(this, 2131296596, null));
        return view;
    }
}
