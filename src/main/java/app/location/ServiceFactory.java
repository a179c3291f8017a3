/*
 * One javax.inject.Provider class serves as many factories: the int kind chosen at construction
 * picks which object get() builds, and the stored provider supplies that object's single
 * dependency. The one-argument constructor takes the provider from a static holder, which is
 * Defaults.defaultScheduler for kind 13 and DefaultIntHolder.holder for every other kind. The
 * two-argument constructor takes an injected provider instead. Some kinds cast the provider's
 * value to a Context, repository or view model, while fragment kinds receive the provider object
 * itself.
 */
package app.location;

import javax.inject.Provider;

import app.onboarding.login.OnboardingLoginNavigator;
import app.onboarding.login.OnboardingLoginViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.util.IntHolder;
import app.util.DefaultIntHolder;
import app.onboarding.welcome.Defaults;


import app.login.LoginFailed;
import app.login.LoginViewModelFactory;
import app.login.ParentAccessLoginViewModel;
import app.profile.ProfileRepository;
import android.content.Context;

import app.exemptions.ExemptAppsProvider;
import app.permissions.GmsPackageMonitor;
import app.update.PackageInstallerHelper;
import app.work.WorkScheduler;
import dashboard.DashboardPresenter;
import dashboard.DashboardStateProvider;

import app.geofence.GeofenceManager;
import app.licenses.LicenseRepository;
import app.legal.LegalRepository;
import app.schedules.SchedulesFragment;
import app.schedules.SchedulesViewModel;
import app.schedules.SchedulesViewModelProvider;
import com.calsato.ourpactjr.ui.schedules.NewSchedulesFragment;

import com.calsato.ourpactjr.ui.allowance.AllowanceFragment;

import com.calsato.ourpactjr.ui.about.AboutFragment;
import com.calsato.ourpactjr.ui.about.PrivacyPolicyFragment;
import com.calsato.ourpactjr.ui.about.TermsOfServiceFragment;
import com.calsato.ourpactjr.ui.licenses.LicensesFragment;
import com.calsato.ourpactjr.ui.onboarding.downloadparent.DownloadParentFragment;
import com.calsato.ourpactjr.ui.onboarding.welcome.WelcomeFragment;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentCodeAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.menu.ParentAccessMenuFragment;
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment;

import app.parentaccess.remove.ParentAccessRemovalScreen;
import app.parentaccess.remove.ParentAccessRemovalViewModel;

import app.theme2.Session;
import app.theme2.SessionPresenter;

public final class ServiceFactory implements Provider {
    /**
     * Fixed per instance. get() switches on it on every call, so each call builds a new object,
     * except kind 7, which returns the provider's value.
     */
    public final int kind;
    /**
     * Either a static holder chosen by the one-argument constructor or the provider passed in. Its
     * value must match the cast for the kind, or get() throws ClassCastException.
     */
    public final Provider provider;

    public ServiceFactory(int i) {
        IntHolder provider2;
        this.kind = i;
        // Example: new ServiceFactory(13).get() hands Defaults.defaultScheduler to a new
        // WelcomeFragment, while new ServiceFactory(1).get() casts DefaultIntHolder.holder's value
        // to Context for a DefaultLocationController.
        switch (i) {
            case 13:
                provider2 = Defaults.defaultScheduler;
                this.provider = provider2;
                return;
            default:
                provider2 = DefaultIntHolder.holder;
                this.provider = provider2;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 26, 27, 28 and the default cast the provider's value to Context,
                // so the provider must yield one.
                return new LocationTracker((Context) this.provider.get());
            case 1:
                return new DefaultLocationController((Context) this.provider.get());
            case 2:
                return new GeofenceManager((Context) this.provider.get());
            case 4:
                // Fragment kinds receive the provider itself rather than its value, so get()
                // resolves nothing for them here.
                return new AboutFragment(this.provider);
            case 5:
                return new PrivacyPolicyFragment((LegalRepository) this.provider.get());
            case 6:
                return new TermsOfServiceFragment((LegalRepository) this.provider.get());
            case 7:
                // Kind 7 passes through whatever the provider yields, unwrapped.
                return this.provider.get();
            case 8:
                return new AllowanceFragment(this.provider);
            case 9:
                return new DashboardStateProvider((DashboardPresenter) this.provider.get());
            case 10:
                return new LicensesFragment((LicenseRepository) this.provider.get());
            case 11:
                return new DownloadParentFragment(this.provider);
            case 12:
                OnboardingLoginViewModel presenter = (OnboardingLoginViewModel) this.provider.get();
                // Kinds 12, 15, 17, 20, 22 and 25 null-check the provider's value under the name
                // presenter, so a null value throws here before anything is built.
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                return new OnboardingLoginNavigator(presenter);
            case 13:
                return new WelcomeFragment(this.provider);
            // These cases sit out of numeric order, with 23 to 25 before 14; a switch dispatches
            // by value, so the order does not change results.
            case 23:
                return new NewSchedulesFragment(this.provider);
            case 24:
                return new SchedulesFragment(this.provider);
            case 25:
                SchedulesViewModel presenter6 = (SchedulesViewModel) this.provider.get();
                Intrinsics.checkNotNullParameter(presenter6, "presenter");
                return new SchedulesViewModelProvider(presenter6);
            case 14:
                return new ParentAccessLoginDialogFragment(this.provider);
            case 15:
                ParentAccessLoginViewModel presenter2 = (ParentAccessLoginViewModel) this.provider.get();
                Intrinsics.checkNotNullParameter(presenter2, "presenter");
                return new LoginViewModelFactory(presenter2);
            case 16:
                return new ParentCodeAccessLoginDialogFragment(this.provider);
            case 17:
                ProfileRepository presenter3 = (ProfileRepository) this.provider.get();
                Intrinsics.checkNotNullParameter(presenter3, "presenter");
                return new LoginFailed(presenter3);
            case 18:
                return new ParentAccessMenuFragment(this.provider);
            case 20:
                SessionPresenter presenter4 = (SessionPresenter) this.provider.get();
                Intrinsics.checkNotNullParameter(presenter4, "presenter");
                return new Session(presenter4);
            case 21:
                return new ParentAccessRemovalFragment(this.provider);
            case 22:
                ParentAccessRemovalViewModel presenter5 = (ParentAccessRemovalViewModel) this.provider.get();
                Intrinsics.checkNotNullParameter(presenter5, "presenter");
                return new ParentAccessRemovalScreen(presenter5);
            case 26:
                return new PackageInstallerHelper((Context) this.provider.get());
            case 27:
                return new WorkScheduler((Context) this.provider.get());
            case 28:
                return new ExemptAppsProvider((Context) this.provider.get());
            case 3:
            case 19:
                // Kinds 3 and 19 throw IllegalArgumentException with the kind in the message,
                // unlike unknown kinds, which fall to the default branch.
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
            default:
                // Every kind not listed, including negative values and values above 28, builds a
                // GmsPackageMonitor rather than raising an error.
                return new GmsPackageMonitor((Context) this.provider.get());
        }
    }

    /**
     * Used when the dependency comes from injection; unlike the one-argument constructor, it
     * treats kind 13 like any other kind.
     */
    public ServiceFactory(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }
}
