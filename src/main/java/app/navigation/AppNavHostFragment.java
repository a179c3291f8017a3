/*
 * Hosts navigation in one of two setups chosen by kind: 0 uses an OnboardingComponent as source,
 * and any other value uses a ParentAccessComponent. installFragmentFactory fills a Guava
 * ImmutableMap from fragment classes to their providers or singleton factories. It hands that map
 * to ReducerOwner and stores the result as fragmentFactory. onCreate sets one of two navigation
 * graphs, chosen by the same kind. Both methods must agree on what each kind means, and source
 * must be the component type that kind expects, or the cast in installFragmentFactory fails.
 */
package app.navigation;

import com.google.common.collect.ImmutableMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavInflater;




import app.di3.AppComponent;

import factory.ReducerOwner;

import onboarding.OnboardingComponent;


import parentaccess.ParentAccessComponent;




import android.content.Context;

import com.calsato.ourpactjr.di.fragments.InjectingNavHostFragment;
import android.os.Bundle;

import com.calsato.ourpactjr.ui.about.AboutFragment;
import com.calsato.ourpactjr.ui.about.PrivacyPolicyFragment;
import com.calsato.ourpactjr.ui.about.TermsOfServiceFragment;
import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;
import com.calsato.ourpactjr.ui.licenses.LicensesFragment;
import com.calsato.ourpactjr.ui.schedules.NewSchedulesFragment;
import com.calsato.ourpactjr.ui.onboarding.downloadparent.DownloadParentFragment;
import com.calsato.ourpactjr.ui.onboarding.welcome.WelcomeFragment;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import com.calsato.ourpactjr.ui.onboarding.pairing.PairingFlowFragment;
import com.calsato.ourpactjr.ui.onboarding.pairing.assign.AssignFragment;
import com.calsato.ourpactjr.ui.onboarding.remove.RemovalFragment;
import com.calsato.ourpactjr.ui.theme.ThemeFragment;
import theme.ThemeFragmentFactory;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentCodeAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.ParentAccessFragment;
import com.calsato.ourpactjr.ui.parentaccess.menu.ParentAccessMenuFragment;
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment;
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;
import com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment;

import access.ParentAccessFragmentFactory;

import providers.ParentAccessScreenProvider;
import providers.ReconfigureFragmentProvider;

import assignment.AssignmentFragmentProvider;

import app.schedules.SchedulesFragment;
import com.calsato.ourpactjr.ui.allowance.AllowanceFragment;

import dashboard.ChildDashboardFragment;

import pairing.PairingFlowFragmentFactory;

public final class AppNavHostFragment extends InjectingNavHostFragment {

    /**
     * Picks the setup in both methods: 0 selects onboarding, and every other value selects parent
     * access.
     */
    public final int kind;
    /**
     * Must be an OnboardingComponent when kind is 0 and a ParentAccessComponent otherwise; it is
     * typed Object, so a mismatch only shows up at the cast.
     */
    public final Object source;


    /**
     * Only stores the two values; no type or null check happens until installFragmentFactory casts
     * source.
     */
    public AppNavHostFragment(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Builds the class-to-provider map for the current kind. Shared entries come from the
     * AppComponent reached through the component or from singleton INSTANCE factories, and the
     * last entries of each branch come from the kind's own component.
     */
    @Override
    public final void installFragmentFactory(Context context) {
        switch (kind) {
            case 0: {
                // Fails fast on a null context; the context is not otherwise read in this method.
                Intrinsics.checkNotNullParameter(context, "context");
                // Throws ClassCastException if source is not an OnboardingComponent, for example
                // when a parent-access component is passed with kind 0.
                OnboardingComponent component = (OnboardingComponent) source;
                // The getClass() call acts as a null check, so a null source throws
                // NullPointerException here rather than later.
                component.getClass();
                // The size 19 matches the 19 put calls in this branch; it is only a sizing hint,
                // so a wrong count does not break the map.
                ImmutableMap.Builder classMapBuilder = ImmutableMap.builderWithExpectedSize(19);
                // Throws ClassCastException if the component's appComponent field holds another
                // type.
                AppComponent appComponent = (AppComponent) component.appComponent;
                classMapBuilder.put(WelcomeFragment.class, appComponent.welcomeFragmentProvider);
                classMapBuilder.put(DownloadParentFragment.class, appComponent.downloadParentFragmentProvider);
                classMapBuilder.put(AboutFragment.class, appComponent.aboutFragmentProvider);
                classMapBuilder.put(ChildDashboardFragment.class, appComponent.childDashboardFragmentProvider);
                classMapBuilder.put(NewDashboardFragment.class, appComponent.newDashboardFragmentProvider);
                classMapBuilder.put(SchedulesFragment.class, appComponent.schedulesFragmentProvider);
                classMapBuilder.put(AllowanceFragment.class, appComponent.allowanceFragmentProvider);
                classMapBuilder.put(NewSchedulesFragment.class, appComponent.newSchedulesFragmentProvider);
                // ThemeFragment, PairingFlowFragment and ParentAccessFragment map to shared
                // singleton factories instead of AppComponent providers.
                classMapBuilder.put(ThemeFragment.class, ThemeFragmentFactory.INSTANCE);
                classMapBuilder.put(OnboardingLoginFragment.class, appComponent.onboardingLoginFragmentProvider);
                classMapBuilder.put(PairingFlowFragment.class, PairingFlowFragmentFactory.INSTANCE);
                classMapBuilder.put(RemovalFragment.class, appComponent.removalFragmentProvider);
                classMapBuilder.put(ParentAccessFragment.class, ParentAccessFragmentFactory.INSTANCE);
                classMapBuilder.put(PrivacyPolicyFragment.class, appComponent.privacyPolicyFragmentProvider);
                classMapBuilder.put(TermsOfServiceFragment.class, appComponent.termsOfServiceFragmentProvider);
                classMapBuilder.put(LicensesFragment.class, appComponent.licensesFragmentProvider);
                // AssignFragment is the only entry in this branch whose provider comes from the
                // onboarding component itself.
                classMapBuilder.put(AssignFragment.class, (AssignmentFragmentProvider) component.assignFragmentProvider);
                classMapBuilder.put(ParentAccessLoginDialogFragment.class, appComponent.parentAccessLoginDialogFragmentProvider);
                classMapBuilder.put(ParentCodeAccessLoginDialogFragment.class, appComponent.parentCodeAccessLoginDialogFragmentProvider);
                // buildOrThrow throws IllegalArgumentException if any fragment class was put
                // twice, so each class may appear only once; the map keeps put order for
                // iteration.
                ImmutableMap map = classMapBuilder.buildOrThrow();
                // Overwrites any earlier fragmentFactory, so calling this method again replaces
                // the previous map.
                this.fragmentFactory = new ReducerOwner(1, map);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                // Throws ClassCastException if source is not a ParentAccessComponent; every kind
                // other than 0 reaches this cast.
                ParentAccessComponent component = (ParentAccessComponent) source;
                component.getClass();
                // The size 22 counts the 18 entries shared with kind 0 plus four parent-access
                // screens added at the end.
                ImmutableMap.Builder classMapBuilder = ImmutableMap.builderWithExpectedSize(22);
                AppComponent appComponent = (AppComponent) component.appComponent;
                classMapBuilder.put(WelcomeFragment.class, appComponent.welcomeFragmentProvider);
                classMapBuilder.put(DownloadParentFragment.class, appComponent.downloadParentFragmentProvider);
                classMapBuilder.put(AboutFragment.class, appComponent.aboutFragmentProvider);
                classMapBuilder.put(ChildDashboardFragment.class, appComponent.childDashboardFragmentProvider);
                classMapBuilder.put(NewDashboardFragment.class, appComponent.newDashboardFragmentProvider);
                classMapBuilder.put(SchedulesFragment.class, appComponent.schedulesFragmentProvider);
                classMapBuilder.put(AllowanceFragment.class, appComponent.allowanceFragmentProvider);
                classMapBuilder.put(NewSchedulesFragment.class, appComponent.newSchedulesFragmentProvider);
                classMapBuilder.put(ThemeFragment.class, ThemeFragmentFactory.INSTANCE);
                classMapBuilder.put(OnboardingLoginFragment.class, appComponent.onboardingLoginFragmentProvider);
                classMapBuilder.put(PairingFlowFragment.class, PairingFlowFragmentFactory.INSTANCE);
                classMapBuilder.put(RemovalFragment.class, appComponent.removalFragmentProvider);
                classMapBuilder.put(ParentAccessLoginDialogFragment.class, appComponent.parentAccessLoginDialogFragmentProvider);
                classMapBuilder.put(ParentCodeAccessLoginDialogFragment.class, appComponent.parentCodeAccessLoginDialogFragmentProvider);
                classMapBuilder.put(ParentAccessFragment.class, ParentAccessFragmentFactory.INSTANCE);
                classMapBuilder.put(PrivacyPolicyFragment.class, appComponent.privacyPolicyFragmentProvider);
                classMapBuilder.put(TermsOfServiceFragment.class, appComponent.termsOfServiceFragmentProvider);
                classMapBuilder.put(LicensesFragment.class, appComponent.licensesFragmentProvider);
                // These four screens take providers from the parent-access component, each cast to
                // its provider type; a field of another type throws ClassCastException.
                classMapBuilder.put(ParentAccessMenuFragment.class, (ParentAccessScreenProvider) component.parentAccessMenuFragmentProvider);
                classMapBuilder.put(ReassignFragment.class, (AssignmentFragmentProvider) component.reassignFragmentProvider);
                classMapBuilder.put(ReconfigureFragment.class, (ReconfigureFragmentProvider) component.reconfigureFragmentProvider);
                classMapBuilder.put(ParentAccessRemovalFragment.class, (ParentAccessScreenProvider) component.parentAccessRemovalFragmentProvider);
                // As in kind 0, a duplicated class key makes buildOrThrow throw instead of keeping
                // one value.
                ImmutableMap map = classMapBuilder.buildOrThrow();
                this.fragmentFactory = new ReducerOwner(1, map);
                return;
            }
        }
    }

    /**
     * kind is read into a local before super.onCreate(bundle) runs. The graph passed to setGraph()
     * is applied only after the superclass has finished.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int kind = this.kind;
        super.onCreate(bundle);
        switch (kind) {
            case 0: {
                // Kind 0 passes one id to setGraph() and every other kind passes the other. Keep each id
                // paired with the factory map of the same kind.
                getNavController().setGraph(((NavInflater) getNavController().getNavInflater()).inflate(2131689473), null);
                return;
            }
            default: {
                // setGraph receives null start arguments in both branches, so the graph's start
                // destination gets no bundle.
                getNavController().setGraph(((NavInflater) getNavController().getNavInflater()).inflate(2131689474), null);
                return;
            }
        }
    }
}
