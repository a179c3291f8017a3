package com.calsato.ourpactjr.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.calsato.ourpactjr.R;

import app.legal.LegalRepository;

/**
 * The service's terms of service, shown from its address in a web view.
 */
public final class TermsOfServiceFragment extends Fragment {
    public final LegalRepository legalRepository;

    public TermsOfServiceFragment(LegalRepository legalRepository) {
        this.legalRepository = legalRepository;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_legal, container, false);
        // Links of the document open in the same view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(legalRepository.termsOfServiceUrl());
        return webView;
    }
}
