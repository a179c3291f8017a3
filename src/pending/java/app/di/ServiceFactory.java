/*
 * Provider that builds one of several objects, chosen by its integer id, and takes constructor
 * inputs from two lazy providers. Each get() call reads the providers again and constructs a new
 * object, and this class keeps no result between calls. Cases 3 and 6 first create a presenter
 * through a factory using the parent identity, then wrap it in a holder. Cases 2 and 5 pass
 * firstProvider itself into the fragment. Any id outside 0 to 8, negatives included, falls to the
 * default branch, which builds a PreferenceStore.
 */
package app.di;

import runtime.Intrinsics;

import android.content.Context;

import app.account.AccountRepository;
import app.account.Identity;
import app.assign.AssignChildViewModel;
import app.assign.AssignChildViewModelFactory;
import app.device.UnenrollManager;
import app.permissions.PermissionStateBuilder;
import app.profile.ProfileRepository;
import app.rules.data.ContentResolverHolder;
import app.rules.data.MergedSkuRepository;
import app.rules.data.PreferenceStore;
import app.supervision2.SupervisionPolicySync;
import app.core2.Environment;
import app.ui.actions.Client;

import viewmodel.ViewModelFactory;

import client.SupervisionClient;

import injection.Provider;

import providers.ProviderLazy;

import assignment.AssignViewModelHolder;

import reassignment.ReassignViewModelHolder;

import appmonitor.AppOpsChecker;

import com.calsato.ourpactjr.ui.onboarding.pairing.assign.AssignFragment;
import com.calsato.ourpactjr.ui.onboarding.remove.RemovalFragment;
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;

public final class ServiceFactory implements Provider {
    /**
     * Supplies the first constructor input for every id, and for ids 2 and 5 it is handed over as
     * a provider rather than as a value.
     */
    public final ProviderLazy firstProvider;
    public final int id;
    /**
     * Supplies the second constructor input, and it is read on every branch.
     */
    public final ProviderLazy secondProvider;

    // The id selects which binding this provider builds.
    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                // Each branch casts the provider results to the types its constructor expects. If
                // a provider is paired with the wrong id, get() throws ClassCastException.
                Context context = (Context) this.firstProvider.get();
                UnenrollManager unenrollManager = (UnenrollManager) this.secondProvider.get();
                return new RemovalHandler(context, unenrollManager);
            }
            case 1: {
                AccountRepository accountRepository = (AccountRepository) this.firstProvider.get();
                AccountRepository otherAccountRepository = (AccountRepository) this.secondProvider.get();
                return new ProfileRepository(accountRepository, otherAccountRepository);
            }
            case 2: {
                // Only secondProvider is read here, because the fragment receives firstProvider
                // unevaluated.
                ViewModelFactory viewModelFactory = (ViewModelFactory) this.secondProvider.get();
                return new AssignFragment(this.firstProvider, viewModelFactory);
            }
            case 3: {
                AssignChildViewModelFactory presenterFactory = (AssignChildViewModelFactory) this.firstProvider.get();
                Identity parentIdentity = (Identity) this.secondProvider.get();
                Intrinsics.e(presenterFactory, "presenterFactory");
                Intrinsics.e(parentIdentity, "parentIdentity");
                // A new presenter is created on every get() call from the parent identity and is
                // then wrapped by the assign holder.
                AssignChildViewModel presenter = presenterFactory.create(parentIdentity);
                return new AssignViewModelHolder(presenter);
            }
            case 4: {
                SupervisionClient supervisionClient = (SupervisionClient) this.firstProvider.get();
                ContentResolverHolder contentResolverHolder = (ContentResolverHolder) this.secondProvider.get();
                return new RemovalFragment(supervisionClient, contentResolverHolder);
            }
            case 5: {
                ViewModelFactory viewModelFactory = (ViewModelFactory) this.secondProvider.get();
                return new ReassignFragment(this.firstProvider, viewModelFactory);
            }
            case 6: {
                AssignChildViewModelFactory presenterFactory = (AssignChildViewModelFactory) this.firstProvider.get();
                Identity parentIdentity = (Identity) this.secondProvider.get();
                Intrinsics.e(presenterFactory, "presenterFactory");
                Intrinsics.e(parentIdentity, "parentIdentity");
                AssignChildViewModel presenter = presenterFactory.create(parentIdentity);
                // Same steps as case 3, but the presenter is wrapped in the reassign holder
                // instead.
                return new ReassignViewModelHolder(presenter);
            }
            case 7: {
                // firstProvider must yield a Client here, otherwise the cast throws.
                Client client = (Client) this.firstProvider.get();
                SupervisionClient supervisionClient = (SupervisionClient) this.secondProvider.get();
                return new SupervisionPolicySync(client, supervisionClient);
            }
            case 8: {
                AppOpsChecker appOpsChecker = (AppOpsChecker) this.firstProvider.get();
                MergedSkuRepository mergedSkuRepository = (MergedSkuRepository) this.secondProvider.get();
                return new PermissionStateBuilder(appOpsChecker, mergedSkuRepository);
            }
            // Reached by every id other than 0 to 8, so a mistyped id quietly builds a
            // PreferenceStore instead of failing.
            default: {
                Context context = (Context) this.firstProvider.get();
                Environment environment = (Environment) this.secondProvider.get();
                Intrinsics.e(context, "context");
                Intrinsics.e(environment, "environment");
                // Only the environment's name string is passed on, so the store depends on nothing
                // else from the environment.
                String name = environment.name;
                return new PreferenceStore(context, name);
            }
        }
    }

    /**
     * The constructor stores the id and both providers without checking them, and nothing is built
     * until get() is called.
     */
    public ServiceFactory(ProviderLazy firstProvider, ProviderLazy secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
