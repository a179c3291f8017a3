package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import account.api.AccountFetcher;
import account.api.AccountApi;

import allowance.AllowanceUseCase;
import app.allowance.AlarmSession;
import app.access.StatusSyncTask;
import app.access.AutoUpdateTask;
import app.update.Downloader;
import app.update.PackageInstallerHelper;
import app.update.UpdateManager;
import app.update.UpdateValidator;
import data.remote.SettingsHolder;
import api.HttpClient;

import app.access.AccessStateManager;
import app.account.AccountRepository;
import app.api.DevicesApi;
import app.appmonitor.ImageConfig;
import app.core2.DeviceInfo2;
import app.dao.NetworkClient;
import app.data.store.AccountStore;
import app.data.store.DatabaseModule;
import app.device.UnenrollManager;
import app.devices.DeviceSyncContext;
import app.location.ServiceFactory;
import app.network.UsageApi;
import app.network.UserApi;
import app.onboarding.login.OnboardingLoginViewModel;
import app.login.ParentAccessLoginViewModel;
import app.profile.ProfileRepository;
import app.result.SyncGateway;
import app.lifecycle.LifecycleMonitor;
import app.management.ManagementServiceController;
import app.management.ServiceLifecycle;
import app.usecase.WakeUpPushServiceUseCase;
import app.work.WorkScheduler;
import app.notify.NotificationHelper;
import app.rules.data.AccessStateRepository;
import app.rules.data.ContentResolverHolder;
import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;
import app.schedules.SchedulesViewModel;
import app.screentime.ScreenTimeStateResolver;
import app.supervision.SupervisionService;
import app.supervision.SuspendMessage;
import app.sync.RulesSyncer;
import app.sync.SyncRepository;
import app.useragent.UserAgentConfig;
import app.useragent.UserAgentInterceptor;

import com.calsato.data.local.Database;
import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import com.calsato.shared.data.network.adapters.LocalDateAdapter;
import com.squareup.moshi.Moshi;

import app.legal.LegalRepository;
import app.licenses.LicenseRepository;

import data.remote.ClientHolder;
import data.remote.RuleRepository;
import data.remote.UserDataRepository;

import environment.EnvironmentCache;

import javax.inject.Provider;

import dashboard.ChildDashboardFragment;
import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;
import dashboard.DashboardPresenter;
import dashboard.DashboardStateProvider;

import app.assign.AssignChildViewModelFactory;
import app.di.ProviderSet;

import modules.PairingModule;

import accessmodules.ParentAccessModule;

import parentaccess.ParentAccessComponent;

import onboarding.OnboardingComponent;

import management.ManagementState;

import network.CallExecutor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import ruleapi.RuleService;

import session.AccountLogout;

import users.AvatarProcessor;

/**
 * The application's component: the providers of the screens that both navigation maps register,
 * and the objects they are built from. A screen's provider comes in with the screen.
 */
public final class AppComponent {
    public final Provider welcomeFragmentProvider = new ServiceFactory(13);
    public final Provider downloadParentFragmentProvider = new ServiceFactory(11);
    public final Provider onboardingLoginFragmentProvider;
    public final Provider removalFragmentProvider;
    public final Provider aboutFragmentProvider;
    public final Provider privacyPolicyFragmentProvider;
    public final Provider termsOfServiceFragmentProvider;
    public final Provider licensesFragmentProvider;
    public final Provider childDashboardFragmentProvider;
    public final Provider newDashboardFragmentProvider;
    public final Provider schedulesFragmentProvider;
    public final Provider parentAccessLoginDialogFragmentProvider;
    public final Provider parentCodeAccessLoginDialogFragmentProvider;
    public final Provider allowanceFragmentProvider;
    public final Provider newSchedulesFragmentProvider;

    public final Context context;
    public final SharedPreferences settings;
    public final AccountStore accountStore;
    public final Moshi moshi = new Moshi.Builder().add(new LocalDateAdapter()).build();
    public final CallExecutor callExecutor = new CallExecutor(moshi);
    private Retrofit retrofit;
    private Database database;
    private AvatarProcessor avatarProcessor;
    private DeviceSyncContext deviceSyncContext;
    private SyncRepository syncRepository;
    private UnenrollManager unenrollManager;
    private AccessStateManager accessStateManager;
    private ServiceLifecycle serviceLifecycle;

    public AppComponent(Context context) {
        this.context = context;
        this.settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.accountStore = new AccountStore(context.getSharedPreferences("account", Context.MODE_PRIVATE));
        // Until the local database joins, logging out forgets the identity and the preferences.
        AccountLogout accountLogout = () -> {
            accountStore.getPreferences().edit().clear().apply();
            accountStore.saveChild(null);
        };
        Provider viewModelProvider = new ServiceFactory(this::onboardingLoginViewModel, 12);
        this.onboardingLoginFragmentProvider = () -> new OnboardingLoginFragment(viewModelProvider, accountLogout, new EnvironmentCache());
        this.removalFragmentProvider = new app.di.ServiceFactory(() -> new SupervisionService(context),
                () -> new ContentResolverHolder(context), 4);
        Provider legalRepositoryProvider = () -> new LegalRepository(context);
        this.privacyPolicyFragmentProvider = new ServiceFactory(legalRepositoryProvider, 5);
        this.termsOfServiceFragmentProvider = new ServiceFactory(legalRepositoryProvider, 6);
        this.licensesFragmentProvider = new ServiceFactory(() -> new LicenseRepository(context, moshi), 10);
        // The dashboard's view model is its presenter wrapped for the fragment.
        Provider dashboardViewModelProvider = () -> new DashboardStateProvider(
                new DashboardPresenter(accessStateRepository(), userRepository(), usageRepository(), accountStore,
                        this::allowanceUseCase, this::allowanceUseCase, this::syncGateway, new WorkScheduler(context),
                        unenrollManager()));
        this.childDashboardFragmentProvider = () -> new ChildDashboardFragment(dashboardViewModelProvider,
                managementServiceController(), new WakeUpPushServiceUseCase(context), syncGateway());
        // The about screen's rows go through the dashboard's view model (its effects navigate).
        this.aboutFragmentProvider = new ServiceFactory(dashboardViewModelProvider, 4);
        this.newDashboardFragmentProvider = () -> new NewDashboardFragment(dashboardViewModelProvider, schedulesViewModelProvider(),
                managementServiceController(), new WakeUpPushServiceUseCase(context), syncGateway());
        // The schedules screen's view model: its presenter (the paired child's allowance and blocks) wrapped.
        this.schedulesFragmentProvider = new ServiceFactory(schedulesViewModelProvider(), 24);
        // The parent-access login dialogs: the password one (its view model wrapped by kind 15) and
        // the one-time-code one (kind 17).
        this.parentAccessLoginDialogFragmentProvider = new ServiceFactory(new ServiceFactory(this::parentAccessLoginViewModel, 15), 14);
        this.parentCodeAccessLoginDialogFragmentProvider = new ServiceFactory(new ServiceFactory(this::profileRepository, 17), 16);
        // The allowance screen reads the same view model.
        this.allowanceFragmentProvider = new ServiceFactory(schedulesViewModelProvider(), 8);
        this.newSchedulesFragmentProvider = new ServiceFactory(schedulesViewModelProvider(), 23);
    }

    /** The schedules screens' view model (SchedulesViewModelProvider around a new SchedulesViewModel). */
    public final Provider schedulesViewModelProvider() {
        return new ServiceFactory(() -> new SchedulesViewModel(accountStore, userRepository(), rulesRepository()), 25);
    }

    /** The device's unenrolment, built once: it keeps the unenroll code that the dashboard shows. */
    public final synchronized UnenrollManager unenrollManager() {
        if (unenrollManager == null) {
            unenrollManager = new UnenrollManager(new ManagementState(context));
        }
        return unenrollManager;
    }

    /** The service's client; its base URL is the "api_base_url" setting. */
    public final synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new UserAgentInterceptor(new UserAgentConfig(android.os.Build.MODEL), accountStore))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(settings.getString("api_base_url", context.getString(R.string.api_base_url)))
                    .client(client)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build();
        }
        return retrofit;
    }

    /** The users' calls (UserApi) and their executor. */
    public final NetworkClient userClient() {
        return new NetworkClient(retrofit().create(UserApi.class), callExecutor);
    }

    /** The device calls of pairing (DevicesApi) and their executor. */
    public final ClientHolder remoteDeviceApi() {
        return new ClientHolder(new NetworkClient(retrofit().create(DevicesApi.class), callExecutor));
    }

    /** The allowance's play and pause: the usage calls (UsageApi) and the Usage table. */
    public final AllowanceUseCase allowanceUseCase() {
        return new AllowanceUseCase(accountStore, new NetworkClient(retrofit().create(UsageApi.class), callExecutor),
                database().usageDao());
    }

    /** The local database, built once. */
    public final synchronized Database database() {
        if (database == null) {
            database = (Database) new SuspendMessage(new DatabaseModule(context)).invoke();
        }
        return database;
    }

    public final UserRepository userRepository() {
        return new UserRepository(database().userDao());
    }

    public final RulesRepository rulesRepository() {
        return new RulesRepository(database().ruleDao());
    }

    public final UsageRepository2 usageRepository() {
        return new UsageRepository2(database().usageDao());
    }

    public final AccessStateRepository accessStateRepository() {
        return new AccessStateRepository(database().ruleDao());
    }

    /** The rules and usage of a user from the service (RuleService) into the local database. */
    public final RulesSyncer rulesSyncer() {
        RuleRepository remote = new RuleRepository(new ScreenTimeStateResolver(callExecutor, 3, retrofit().create(RuleService.class)));
        return new RulesSyncer(remote, rulesRepository(), usageRepository(), database().deviceDao(), new DeviceInfo2(context));
    }

    /** The access-state manager, built once: it keeps its subscriptions and timer jobs. */
    public final synchronized AccessStateManager accessStateManager() {
        if (accessStateManager == null) {
            accessStateManager = new AccessStateManager(accessStateRepository(), rulesRepository(), usageRepository(),
                    userRepository(), new NotificationHelper(context, 0), accountStore, new LifecycleMonitor(context),
                    this::rulesSyncer);
        }
        return accessStateManager;
    }

    public final ManagementServiceController managementServiceController() {
        return new ManagementServiceController(context, serviceLifecycle());
    }

    /** The management service's monitors, built once: the lifecycle knows whether they run. */
    /** The allowance notification's session (a monitor of the management service). */
    public final AlarmSession alarmSession() {
        return new AlarmSession(context, accountStore, accessStateRepository(), usageRepository(), allowanceUseCase(),
                allowanceUseCase(), (SyncRepository) syncGateway(), new NotificationHelper(context, 0));
    }

    /**
     * The self-update. The update file's address is a fixed host (updates.example): the
     * "update_base_url" setting, when there is one, takes its place.
     */
    public final UpdateManager updateManager() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            String base = settings.getString("update_base_url", null);
            if (base != null && request.url().host().equals("updates.example")) {
                okhttp3.HttpUrl target = okhttp3.HttpUrl.get(base);
                request = request.newBuilder().url(request.url().newBuilder().scheme(target.scheme()).host(target.host())
                        .port(target.port()).build()).build();
            }
            return chain.proceed(request);
        }).build();
        Retrofit updates = retrofit().newBuilder().client(client).build();
        return new UpdateManager(context, new SettingsHolder(new NetworkClient(updates.create(HttpClient.class), callExecutor)),
                new Downloader(), new UpdateValidator(context), new PackageInstallerHelper(context));
    }

    public final synchronized ServiceLifecycle serviceLifecycle() {
        if (serviceLifecycle == null) {
            serviceLifecycle = new ServiceLifecycle(accessStateManager(), alarmSession(), new StatusSyncTask(context, accessStateRepository()),
                    new AutoUpdateTask(new WorkScheduler(context)));
        }
        return serviceLifecycle;
    }

    public final AccountFetcher accountFetcher() {
        return new AccountFetcher(callExecutor, retrofit().create(AccountApi.class));
    }

    public final AccountRepository accountRepository() {
        UserDataRepository users = new UserDataRepository(accountFetcher(), userClient());
        return new AccountRepository(null, accountStore, users, remoteDeviceApi(), null);
    }

    /** The users' use cases of pairing (pair codes, a new child, the users' refresh), built once. */
    public final synchronized AvatarProcessor avatarProcessor() {
        if (avatarProcessor == null) {
            UserDataRepository users = new UserDataRepository(accountFetcher(), userClient());
            avatarProcessor = new AvatarProcessor(users, userRepository(), accountStore, new ImageConfig());
        }
        return avatarProcessor;
    }

    /** What pairing this device reads: its facts, the device calls and the identity, built once. */
    public final synchronized DeviceSyncContext deviceSyncContext() {
        if (deviceSyncContext == null) {
            deviceSyncContext = new DeviceSyncContext(new DeviceInfo2(context), remoteDeviceApi(), accountStore);
        }
        return deviceSyncContext;
    }

    /** The sync with the service (a SyncRepository), built once. */
    public final synchronized SyncGateway syncGateway() {
        if (syncRepository == null) {
            syncRepository = new SyncRepository(accountStore, accountFetcher(), this::rulesSyncer);
        }
        return syncRepository;
    }

    public final OnboardingLoginViewModel onboardingLoginViewModel() {
        AccountRepository repository = accountRepository();
        return new OnboardingLoginViewModel(repository, repository, unenrollManager(), repository, true, false);
    }

    /** The parent-access login's view model: the account's users, calls and identity, the unenrolment. */
    public final ParentAccessLoginViewModel parentAccessLoginViewModel() {
        AccountRepository repository = accountRepository();
        return new ParentAccessLoginViewModel(avatarProcessor(), repository, repository, repository, accountStore, unenrollManager());
    }

    /** The one-time-code login's store. */
    public final ProfileRepository profileRepository() {
        AccountRepository repository = accountRepository();
        return new ProfileRepository(repository, repository);
    }

    /** The assign view model's factory, its dependencies in the constructor's order. */
    public final AssignChildViewModelFactory assignChildViewModelFactory() {
        return new AssignChildViewModelFactory(new ProviderSet(this::userRepository, () -> accountStore,
                this::avatarProcessor, this::deviceSyncContext, this::syncGateway, this::avatarProcessor,
                this::avatarProcessor, this::deviceSyncContext, this::accountRepository));
    }

    /** The pairing flow's component, for the signed-in parent's identity. */
    public final OnboardingComponent attachPairing(PairingModule module) {
        return new OnboardingComponent(this, module);
    }

    /** The parent-access area's component, for the signed-in parent's identity. */
    public final ParentAccessComponent attachParent(ParentAccessModule module) {
        return new ParentAccessComponent(this, module);
    }
}
