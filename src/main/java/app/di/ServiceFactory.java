package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.account.AccountRepository;
import app.account.Identity;
import app.device.UnenrollManager;
import app.profile.ProfileRepository;
import app.rules.data.ContentResolverHolder;
import app.assign.AssignChildViewModel;
import app.assign.AssignChildViewModelFactory;
import app.ui.actions.Client;

import avatars.DefaultAvatarsUseCase;

import javax.inject.Provider;

import com.calsato.ourpactjr.ui.onboarding.pairing.assign.AssignFragment;
import com.calsato.ourpactjr.ui.onboarding.remove.RemovalFragment;
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment;

import reassignment.Analytics;

import supervision.SupervisionClient;
import app.exemptions.ExemptAppsProvider;
import app.supervision2.SupervisionPolicySync;
import app.permissions.PermissionStateBuilder;
import app.rules.data.MergedSkuRepository;
import appmonitor.AppOpsChecker;

/**
 * One Provider class serves many bindings. The id picks what get() builds, and the two lazy
 * providers supply that binding's inputs in constructor order: 0 the removal's state, 1 the profile repository, 2 the assign screen, 3 its view
 * model, 4 the removal screen, 5 the parent-access reassign screen, 6 its view model, 7 the app
 * suspension, 8 the app-ops permission state. The default binding (a PreferenceStore named after an Environment, neither in the build) waits in src/pending/java/app/di/ServiceFactory.java.
 */
public final class ServiceFactory implements Provider {
    public final Provider firstProvider;
    public final int id;
    public final Provider secondProvider;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    // The id selects which binding this provider builds.
    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                UnenrollManager unenrollManager = (UnenrollManager) this.secondProvider.get();
                return new RemovalHandler(context, unenrollManager);
            }
            case 1: {
                AccountRepository accountRepository = (AccountRepository) this.firstProvider.get();
                // Both providers are read as AccountRepository. They may be two different bindings
                // of the same type, and their order is the constructor's order.
                AccountRepository otherAccountRepository = (AccountRepository) this.secondProvider.get();
                return new ProfileRepository(accountRepository, otherAccountRepository);
            }
            case 2: {
                DefaultAvatarsUseCase defaultAvatars = (DefaultAvatarsUseCase) this.secondProvider.get();
                // The fragment receives firstProvider itself, not its value, so nothing is fetched
                // from it in this branch.
                return new AssignFragment(this.firstProvider, defaultAvatars);
            }
            case 3: {
                AssignChildViewModelFactory presenterFactory = (AssignChildViewModelFactory) this.firstProvider.get();
                Identity parentIdentity = (Identity) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(presenterFactory, "presenterFactory");
                Intrinsics.checkNotNullParameter(parentIdentity, "parentIdentity");
                // This one builds through a factory call, and the holder wraps the resulting
                // presenter.
                AssignChildViewModel presenter = presenterFactory.create(parentIdentity);
                return new Client(presenter);
            }
            case 4: {
                SupervisionClient supervisionClient = (SupervisionClient) this.firstProvider.get();
                ContentResolverHolder contentResolverHolder = (ContentResolverHolder) this.secondProvider.get();
                return new RemovalFragment(supervisionClient, contentResolverHolder);
            }
            case 5: {
                DefaultAvatarsUseCase defaultAvatars = (DefaultAvatarsUseCase) this.secondProvider.get();
                return new ReassignFragment(this.firstProvider, defaultAvatars);
            }
            case 6: {
                AssignChildViewModelFactory presenterFactory = (AssignChildViewModelFactory) this.firstProvider.get();
                Identity parentIdentity = (Identity) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(presenterFactory, "presenterFactory");
                Intrinsics.checkNotNullParameter(parentIdentity, "parentIdentity");
                AssignChildViewModel presenter = presenterFactory.create(parentIdentity);
                return new Analytics(presenter);
            }
            case 7: {
                ExemptAppsProvider client = (ExemptAppsProvider) this.firstProvider.get();
                SupervisionClient supervisionClient = (SupervisionClient) this.secondProvider.get();
                return new SupervisionPolicySync(client, supervisionClient);
            }
            case 8: {
                AppOpsChecker appOpsChecker = (AppOpsChecker) this.firstProvider.get();
                MergedSkuRepository mergedSkuRepository = (MergedSkuRepository) this.secondProvider.get();
                return new PermissionStateBuilder(appOpsChecker, mergedSkuRepository);
            }
            default:
                throw new IllegalArgumentException("id " + id + " waits in src/pending");
        }
    }
}
