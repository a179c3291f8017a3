package com.calsato.ourpactjr.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calsato.ourpactjr.R;

import javax.inject.Provider;

import app.presenter.Disposables;
import app.ui.core.TaskDispatcher;
import app.viewmodel.ViewModelFactory;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.DismissEvent;
import dashboard.OpenSettingsEvent;
import dashboard.ResumeEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The about screen: rows to the terms of service, the privacy policy and the open source
 * licences, and the version with the unenroll code. The provider is the dashboard's view model:
 * each row sends the dashboard's event for its screen, and the effects that come back
 * (TaskDispatcher 17) navigate there.
 */
public final class AboutFragment extends Fragment {
    public final Provider provider;

    public AboutFragment(Provider provider) {
        this.provider = provider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        DashboardStateProvider viewModel = new ViewModelProvider(this, new ViewModelFactory(provider, 2)).get(DashboardStateProvider.class);
        view.findViewById(R.id.terms_of_service_row).setOnClickListener(v -> viewModel.setCallback(new OpenSettingsEvent()));
        view.findViewById(R.id.privacy_policy_row).setOnClickListener(v -> viewModel.setCallback(new DismissEvent()));
        view.findViewById(R.id.licenses_row).setOnClickListener(v -> viewModel.setCallback(new ResumeEvent()));
        // The version reads "7.0.0-" followed by the unenroll code, as on the dashboard's menu.
        DashboardViewState state = viewModel.getStateLive().getValue();
        ((TextView) view.findViewById(R.id.version)).setText(getString(R.string.app_version, "7.0.0-" + state.selfDestructCode));
        new Disposables(getViewLifecycleOwner().getLifecycle())
                .add(viewModel.getEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskDispatcher(17, this)));
        return view;
    }
}
