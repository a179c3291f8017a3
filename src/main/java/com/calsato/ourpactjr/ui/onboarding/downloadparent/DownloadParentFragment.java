package com.calsato.ourpactjr.ui.onboarding.downloadparent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import com.calsato.ourpactjr.R;

/**
 * Shown when the phone is not the child's: asks to install the parent app on the parent's phone.
 */
public final class DownloadParentFragment extends Fragment {
    public final Provider contextProvider;

    public DownloadParentFragment(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_parent, container, false);
    }
}
