/*
 * Hosts navigation in one of two setups chosen by kind: 0 uses an OnboardingComponent as source,
 * and any other value uses a ParentAccessComponent. installFragmentFactory passes each fragment
 * class, with its provider or singleton factory, to classMapBuilder. It takes the value returned
 * by classMapBuilder.i() and hands it to ReducerOwner, storing the result as fragmentFactory.
 * B(bundle) runs super.B first and then, by the same kind, passes one of two resource ids through
 * W() calls.
 */
package app.navigation;

import B.T_2;

import B7.m_2;

import H9.j_2;

import Z1.E_2;

import access.ParentAccessFragmentFactory;

import assignment.AssignmentFragmentProvider;

import dashboard.ChildDashboardFragment;

import app.di3.AppComponent;

import factory.ReducerOwner;

import onboarding.OnboardingComponent;

import pairing.PairingFlowFragmentFactory;

import parentaccess.ParentAccessComponent;

import providers.ParentAccessScreenProvider;
import providers.ReconfigureFragmentProvider;

import app.schedules.SchedulesFragment;

import theme.ThemeFragmentFactory;

import android.content.Context;
import android.os.Bundle;

import com.calsato.ourpactjr.di.fragments.InjectingNavHostFragment;
import com.calsato.ourpactjr.ui.about.AboutFragment;
import com.calsato.ourpactjr.ui.about.PrivacyPolicyFragment;
import com.calsato.ourpactjr.ui.about.TermsOfServiceFragment;
import com.calsato.ourpactjr.ui.allowance.AllowanceFragment;
import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;
import com.calsato.ourpactjr.ui.licenses.LicensesFragment;
import com.calsato.ourpactjr.ui.onboarding.downloadparent.DownloadParentFragment;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import com.calsato.ourpactjr.ui.onboarding.pairing.PairingFlowFragment;
import com.calsato.ourpactjr.ui.onboarding.pairing.assign.AssignFragment;
import com.calsato.ourpactjr.ui.onboarding.remove.RemovalFragment;
import com.calsato.ourpactjr.ui.onboarding.welcome.WelcomeFragment;
import com.calsato.ourpactjr.ui.parentaccess.ParentAccessFragment;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentCodeAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.menu.ParentAccessMenuFragment;
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;
import com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment;
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment;
import com.calsato.ourpactjr.ui.schedules.NewSchedulesFragment;
import com.calsato.ourpactjr.ui.theme.ThemeFragment;

public final class AppNavHostFragment extends InjectingNavHostFragment {

    /**
     * Selects the setup in both methods: 0 for onboarding and every other value for parent access.
     */
    public final int kind;
    /**
     * Must be an OnboardingComponent when kind is 0 and a ParentAccessComponent otherwise; being
     * typed Object, it is only checked at the cast.
     */
    public final Object source;


    /**
     * Only stores the values; nothing is validated until installFragmentFactory runs.
     */
    public AppNavHostFragment(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Both branches add the same 18 shared entries in the same order. Kind 0 then adds
     * AssignFragment, and every other kind adds four parent-access screens from its own component.
     */
    @Override
    public final void installFragmentFactory(Context context) {
        switch (kind) {
            case 0: {
                j_2.e(context, "context");
                // Throws ClassCastException if source is not an OnboardingComponent.
                OnboardingComponent component = (OnboardingComponent) source;
                // The getClass() call makes a null source throw NullPointerException here.
                component.getClass();
                // The value 19 given here and to the builder equals the number of p calls in this
                // branch.
                v7.a_2.p(19, "expectedSize");
                T_2 classMapBuilder = new T_2(19);
                // Throws ClassCastException if the component's appComponent field holds another
                // type.
                AppComponent appComponent = (AppComponent) component.appComponent;
                classMapBuilder.p(WelcomeFragment.class, appComponent.welcomeFragmentProvider);
                classMapBuilder.p(DownloadParentFragment.class, appComponent.downloadParentFragmentProvider);
                classMapBuilder.p(ChildDashboardFragment.class, appComponent.childDashboardFragmentProvider);
                classMapBuilder.p(NewDashboardFragment.class, appComponent.newDashboardFragmentProvider);
                // ThemeFragment, PairingFlowFragment and ParentAccessFragment use shared singleton
                // INSTANCE factories rather than AppComponent providers.
                classMapBuilder.p(ThemeFragment.class, ThemeFragmentFactory.INSTANCE);
                classMapBuilder.p(AboutFragment.class, appComponent.aboutFragmentProvider);
                classMapBuilder.p(AllowanceFragment.class, appComponent.allowanceFragmentProvider);
                classMapBuilder.p(SchedulesFragment.class, appComponent.schedulesFragmentProvider);
                classMapBuilder.p(NewSchedulesFragment.class, appComponent.newSchedulesFragmentProvider);
                classMapBuilder.p(OnboardingLoginFragment.class, appComponent.onboardingLoginFragmentProvider);
                classMapBuilder.p(PairingFlowFragment.class, PairingFlowFragmentFactory.INSTANCE);
                classMapBuilder.p(RemovalFragment.class, appComponent.removalFragmentProvider);
                classMapBuilder.p(ParentAccessLoginDialogFragment.class, appComponent.parentAccessLoginDialogFragmentProvider);
                classMapBuilder.p(ParentCodeAccessLoginDialogFragment.class, appComponent.parentCodeAccessLoginDialogFragmentProvider);
                classMapBuilder.p(ParentAccessFragment.class, ParentAccessFragmentFactory.INSTANCE);
                classMapBuilder.p(PrivacyPolicyFragment.class, appComponent.privacyPolicyFragmentProvider);
                classMapBuilder.p(TermsOfServiceFragment.class, appComponent.termsOfServiceFragmentProvider);
                classMapBuilder.p(LicensesFragment.class, appComponent.licensesFragmentProvider);
                // AssignFragment is the only entry in this branch taken from the onboarding
                // component itself.
                classMapBuilder.p(AssignFragment.class, (AssignmentFragmentProvider) component.assignFragmentProvider);
                m_2 map = classMapBuilder.i();
                // Overwrites any earlier fragmentFactory, so a repeated call replaces the previous
                // map.
                this.fragmentFactory = new ReducerOwner(1, map);
                return;
            }
            default: {
                j_2.e(context, "context");
                // Every kind other than 0 reaches this cast, so source must then be a
                // ParentAccessComponent.
                ParentAccessComponent component = (ParentAccessComponent) source;
                component.getClass();
                // The value 22 is the 18 shared entries plus the four parent-access screens added
                // at the end of this branch.
                v7.a_2.p(22, "expectedSize");
                T_2 classMapBuilder = new T_2(22);
                AppComponent appComponent = (AppComponent) component.appComponent;
                classMapBuilder.p(WelcomeFragment.class, appComponent.welcomeFragmentProvider);
                classMapBuilder.p(DownloadParentFragment.class, appComponent.downloadParentFragmentProvider);
                classMapBuilder.p(ChildDashboardFragment.class, appComponent.childDashboardFragmentProvider);
                classMapBuilder.p(NewDashboardFragment.class, appComponent.newDashboardFragmentProvider);
                classMapBuilder.p(ThemeFragment.class, ThemeFragmentFactory.INSTANCE);
                classMapBuilder.p(AboutFragment.class, appComponent.aboutFragmentProvider);
                classMapBuilder.p(AllowanceFragment.class, appComponent.allowanceFragmentProvider);
                classMapBuilder.p(SchedulesFragment.class, appComponent.schedulesFragmentProvider);
                classMapBuilder.p(NewSchedulesFragment.class, appComponent.newSchedulesFragmentProvider);
                classMapBuilder.p(OnboardingLoginFragment.class, appComponent.onboardingLoginFragmentProvider);
                classMapBuilder.p(PairingFlowFragment.class, PairingFlowFragmentFactory.INSTANCE);
                classMapBuilder.p(RemovalFragment.class, appComponent.removalFragmentProvider);
                classMapBuilder.p(ParentAccessLoginDialogFragment.class, appComponent.parentAccessLoginDialogFragmentProvider);
                classMapBuilder.p(ParentCodeAccessLoginDialogFragment.class, appComponent.parentCodeAccessLoginDialogFragmentProvider);
                classMapBuilder.p(ParentAccessFragment.class, ParentAccessFragmentFactory.INSTANCE);
                classMapBuilder.p(PrivacyPolicyFragment.class, appComponent.privacyPolicyFragmentProvider);
                classMapBuilder.p(TermsOfServiceFragment.class, appComponent.termsOfServiceFragmentProvider);
                classMapBuilder.p(LicensesFragment.class, appComponent.licensesFragmentProvider);
                // These four providers come from the parent-access component and are each cast to
                // a provider type; a field of another type throws ClassCastException.
                classMapBuilder.p(ParentAccessMenuFragment.class, (ParentAccessScreenProvider) component.parentAccessMenuFragmentProvider);
                classMapBuilder.p(ReassignFragment.class, (AssignmentFragmentProvider) component.reassignFragmentProvider);
                classMapBuilder.p(ReconfigureFragment.class, (ReconfigureFragmentProvider) component.reconfigureFragmentProvider);
                classMapBuilder.p(ParentAccessRemovalFragment.class, (ParentAccessScreenProvider) component.parentAccessRemovalFragmentProvider);
                m_2 map = classMapBuilder.i();
                this.fragmentFactory = new ReducerOwner(1, map);
                return;
            }
        }
    }

    /**
     * kind is copied to a local before super.B(bundle) runs, and the graph call comes only after
     * the superclass returns.
     */
    @Override
    public final void B(Bundle bundle) {
        int kind = this.kind;
        super.B(bundle);
        switch (kind) {
            case 0: {
                // Kind 0 uses 2131689473 and every other kind uses 2131689474; keep each id paired
                // with the factory map of the same kind. The second argument is null in both
                // branches.
                W().t(((E_2) W().B.getValue()).b(2131689473), null);
                return;
            }
            default: {
                W().t(((E_2) W().B.getValue()).b(2131689474), null);
                return;
            }
        }
    }
}
