/*
 * Shows a non-cancelable dialog in which a parent enters a code, and opens the parent-access
 * screen when the entry succeeds. The layout's views are bound into a ParentCodeAccessLoginView.
 * That view feeds input into the LoginFailed view model and renders the view model's state. One
 * events stream closes the dialog on every result, and on a CodeEntrySuccessEvent it navigates
 * with the credentials packed into a bundle. A prefilled email from the arguments is pushed in
 * only after that subscription exists, so results from the automatic submit reach it.
 */
package com.calsato.ourpactjr.ui.parentaccess.login

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import butterknife.ButterKnife
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.ui.common.onetime.ParentCodeAccessLoginView
import javax.inject.Provider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.account.LegacyCredentials
import app.account.ScopedCredentials
import app.login.CodeDialogErrorHandler
import app.login.CodeEntrySuccessEvent
import app.util2.CommonUtils
import app.util2.EventBus
import app.login.ContinueClicked
import app.login.InputChangedEvent
import app.login.LoginFailed
import app.presenter.Disposables
import app.ui.binding.ViewBinder
import app.profile.ForgotPasswordTextWatcher

class ParentCodeAccessLoginDialogFragment(
    private val viewModelProvider: Provider<*>,
) : DialogFragment() {
    /**
     * The provider is consulted only when the fragment's ViewModel store has no instance yet. Its
     * result is cast to LoginFailed, so a provider yielding another type throws ClassCastException
     * on first access.
     */
    private val viewModel: LoginFailed by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() as LoginFailed } }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments or a missing key give an empty string, which skips the automatic
        // submit at the end.
        val prefillEmail = arguments?.getString("prefillEmail") ?: ""

        val layout = LayoutInflater.from(requireContext())
            .inflate(R.layout.common_json_code_dialog, null) as ViewGroup

        val viewBinder = ParentCodeAccessLoginView(viewModel).apply {
            // Binding must run before etInput is used on the next line, since ButterKnife fills
            // those view fields from the inflated layout.
            ButterKnife.bind(this, layout)
            etInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 0))
        }

        val dialog = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
            .setView(layout)
            .setCancelable(false)
            .create()
        // The fragment flag is set as well because DialogFragment applies its own cancelable
        // setting to the dialog, which would override the builder's.
        isCancelable = false

        viewModel.viewModel.observe(this, ViewBinder(2, viewBinder))

        val disposables = Disposables(this.lifecycle)
        disposables.addDisposables(viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    dialog.dismiss()
                    // Both the AlertDialog and the fragment are dismissed on every emitted result,
                    // not only on success. Stream errors go to the error handler instead.
                    dismiss()
                    // A sign-in opens the parent-access area with the parent's credentials.
                    if (result is CodeEntrySuccessEvent) {
                        val credentials = result.credentials
                        // Only ScopedCredentials use the scoped bundle. Any other credential type
                        // is cast to LegacyCredentials and throws if it is not one.
                        EventBus.navigate(this, R.id.parentAccessFragment,
                            if (credentials is ScopedCredentials) CommonUtils.scopedCredentialsToBundle(credentials)
                            else CommonUtils.legacyCredentialsToBundle(credentials as LegacyCredentials))
                    }
                },
                CodeDialogErrorHandler.instance
            ))

        // A prefilled email is entered and submitted right away
        if (prefillEmail.isNotEmpty()) {
            // The input change is sent before ContinueClicked, so the submit acts on the prefilled
            // email.
            viewModel.setCallback(InputChangedEvent(prefillEmail))
            viewModel.setCallback(ContinueClicked.INSTANCE)
        }

        return dialog
    }
}
