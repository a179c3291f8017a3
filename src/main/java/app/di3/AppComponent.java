package app.di3;

import app.access.PubSubService;
import app.auth.TokenApi;
import app.connectivity.ConnectivityMonitor;
import app.permissions.GmsPackageMonitor;
import app.rules.data.MergedSkuRepository;
import presence.PresenceController;
import presence.RealtimeSettings;
import sync.pubsub.PubSubComponents;
import users.UserSync;
import android.content.Context;
import android.content.SharedPreferences;

import account.api.AccountFetcher;
import account.api.AccountApi;

import allowance.AllowanceUseCase;
import app.allowance.AlarmSession;
import app.warning.WarningFlow;
import app.access.StatusSyncTask;
import app.access.AutoUpdateTask;
import app.update.Downloader;
import app.update.PackageInstallerHelper;
import app.update.UpdateManager;
import app.update.UpdateValidator;
import data.remote.SettingsHolder;
import api.HttpClient;

import app.access.AccessStateManager;
import app.work.WorkerFactory;
import com.calsato.ourpactjr.workers.PostLocationStatusWorker;
import com.calsato.ourpactjr.workers.UpdateAccessStatePolicyWorker;
import com.calsato.ourpactjr.workers.UpdateMessagingPolicyWorker;
import com.calsato.ourpactjr.workers.UpdateDeviceStatusWorker;
import app.push.PushRegistrationSync;
import app.management.FetchTokenJob;
import java.util.HashMap;
import java.util.Map;
import app.account.AccountRepository;
import app.api.DevicesApi;
import app.appmonitor.ImageConfig;
import app.core2.DeviceInfo2;
import app.dao.NetworkClient;
import app.data.store.AccountStore;
import app.data.store.DatabaseModule;
import app.device.UnenrollManager;
import app.devices.DeviceSyncContext;
import app.location.GeofenceCallback;
import app.location.LocationController;
import app.location.ServiceFactory;
import app.geofence.GeofenceManager;
import app.geofence2.GeofenceEventUploader;
import app.network.location.GeofenceApi;
import app.rules.data.UsageRepository;
import background.LocationUploader;
import data.remote.ApiHolder;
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
import app.di.DeviceAdminMonitor;
import app.di.LocationPermissionMonitor;
import app.di.RemovalHandler;
import app.exemptions.ExemptAppsProvider;
import app.rules.data.AdminCache;
import app.supervision2.SupervisionPolicySync;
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

import app.account.AccountLogoutHandler;
import app.data.store.DatabaseHolder;
import app.work.WorkScheduler;

import parentaccess.ParentAccessComponent;

import onboarding.OnboardingComponent;

import management.ManagementState;

import network.CallExecutor;

import okhttp3.OkHttpClient;
import app.dispatch2.StateHolder;
import data.remote.UploadClient;
import usecase.SaveVewUseCase;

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
    private app.di.DomainFilterImpl blockerMonitor;
    private DeviceAdminMonitor deviceAdminMonitor;
    private RemovalHandler removalMonitor;
    private app.di.AppOpsPermissionMonitor appOpsPermissionMonitor;
    public final SharedPreferences settings;
    public final AccountStore accountStore;
    public final Moshi moshi = new Moshi.Builder().add(new LocalDateAdapter()).add(com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap.JsonAdapter).build();
    public final CallExecutor callExecutor = new CallExecutor(moshi);
    /** The word search (StateHolder kind 11): the glossary's items and the words it leaves out. */
    public final StateHolder wordSearch = new StateHolder(new java.util.ArrayList(), 11, new java.util.HashSet());
    private Retrofit retrofit;
    private Database database;
    private AvatarProcessor avatarProcessor;
    private DeviceSyncContext deviceSyncContext;
    private SyncRepository syncRepository;
    private UnenrollManager unenrollManager;
    private AccessStateManager accessStateManager;
    private ServiceLifecycle serviceLifecycle;
    private LocationController locationController;
    private LocationController privateLocationController;
    private PubSubService pubSubService;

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

    /**
     * The service's client; its base URL is the "api_base_url" setting, read at each call (the
     * monitors that the application starts make their clients before a later change of it).
     */
    public final synchronized Retrofit retrofit() {
        if (retrofit == null) {
            String built = settings.getString("api_base_url", context.getString(R.string.api_base_url));
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new UserAgentInterceptor(new UserAgentConfig(android.os.Build.MODEL), accountStore))
                    .addInterceptor(chain -> {
                        String url = chain.request().url().toString();
                        String base = settings.getString("api_base_url", context.getString(R.string.api_base_url));
                        return chain.proceed(url.startsWith(built) && !base.equals(built)
                                ? chain.request().newBuilder().url(base + url.substring(built.length())).build() : chain.request());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(built)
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

    /** The warnings' monitor (the time-left and countdown notifications). */
    public final WarningFlow warningFlow() {
        return new WarningFlow(context, accountStore, accessStateRepository(), userRepository(), usageRepository());
    }

    public final synchronized ServiceLifecycle serviceLifecycle() {
        if (serviceLifecycle == null) {
            serviceLifecycle = new ServiceLifecycle(accessStateManager(), pubSubService(), new StatusSyncTask(accessStateRepository(), new WorkScheduler(context)),
                    geofenceMonitor(), new StatusSyncTask(context, accessStateRepository()), locationMonitor(),
                    // The web filter's monitor only makes sure the filter runs (its controller needs no lifecycle, which is the one built here).
                    new app.access.WebFilterSource(context, accountStore, rulesRepository(), new ManagementServiceController(context, null)), new AutoUpdateTask(new WorkScheduler(context)),
                    automatedViewSource(),
                    new StatusSyncTask(permissionStateBuilder(), new WorkScheduler(context)),
                    new app.access.RestrictionSyncTask(rulesRepository(), accountStore, new SupervisionService(context)), alarmSession(),
                    warningFlow(),
                    new StatusSyncTask(new GmsPackageMonitor(context), new PushRegistrationSync(accountStore, new FetchTokenJob(context), syncGateway(), remoteDeviceApi())),
                    new StatusSyncTask(context, new WorkScheduler(context)));
        }
        return serviceLifecycle;
    }

    /**
     * The realtime (pub/sub) monitor, built once. The "realtime_host" and "realtime_port" settings,
     * when set, point its client at that host.
     */
    public final synchronized PubSubService pubSubService() {
        if (pubSubService == null) {
            RealtimeSettings.settings = settings;
            PubSubComponents components = new PubSubComponents(accountStore,
                    new NetworkClient(retrofit().create(TokenApi.class), callExecutor), saveVewUseCase(), syncGateway());
            ConnectivityMonitor connectivity = new ConnectivityMonitor(context);
            pubSubService = new PubSubService(new PresenceController(accountStore, components, syncGateway()), connectivity,
                    mergedSkuRepository(), new GmsPackageMonitor(context), connectivity, new WorkScheduler(context), components);
        }
        return pubSubService;
    }

    /** The plan (MergedSku) in the local database. */
    public final MergedSkuRepository mergedSkuRepository() {
        return new MergedSkuRepository(database().ruleDao());
    }

    /** The app blocker, built once: it keeps its subscription while the device owner's monitor runs it. */
    public final synchronized app.di.DomainFilterImpl blockerMonitor() {
        if (blockerMonitor == null) {
            SupervisionPolicySync policySync = (SupervisionPolicySync) new app.di.ServiceFactory(() -> new ExemptAppsProvider(context),
                    () -> new SupervisionService(context), 7).get();
            blockerMonitor = (app.di.DomainFilterImpl) new app.di.ComponentProvider(() -> policySync, this::accessStateRepository,
                    this::rulesRepository, () -> accountStore, () -> context, 0).get();
        }
        return blockerMonitor;
    }

    /** The device owner's monitor, built once (it starts the app blocker and the location permission's monitor). */
    public final synchronized DeviceAdminMonitor deviceAdminMonitor() {
        if (deviceAdminMonitor == null) {
            javax.inject.Provider permissionMonitor = new app.di.MonitorProvider(() -> accountStore, this::userRepository,
                    () -> new SupervisionService(context), this::managementServiceController, 1);
            deviceAdminMonitor = (DeviceAdminMonitor) new app.di.ComponentProvider(() -> context, () -> new AdminCache(context),
                    () -> new SupervisionService(context), this::blockerMonitor, permissionMonitor, 1).get();
        }
        return deviceAdminMonitor;
    }

    /** The app-ops permission monitor (it logs the identity, Play services' state and the four app-ops), built once. */
    public final synchronized app.di.AppOpsPermissionMonitor appOpsPermissionMonitor() {
        if (appOpsPermissionMonitor == null) {
            appOpsPermissionMonitor = (app.di.AppOpsPermissionMonitor) new app.di.MonitorProvider(() -> accountStore,
                    () -> new app.permissions.GmsPackageMonitor(context), () -> new appmonitor.AppOpsChecker(context), () -> context, 0).get();
        }
        return appOpsPermissionMonitor;
    }

    /** The app-ops permission state (app.di.ServiceFactory 8): the four app-ops with the plan. */
    public final app.permissions.PermissionStateBuilder permissionStateBuilder() {
        return (app.permissions.PermissionStateBuilder) new app.di.ServiceFactory(() -> new appmonitor.AppOpsChecker(context),
                this::mergedSkuRepository, 8).get();
    }

    /** The device-admin removal request's monitor, built once. */
    public final synchronized RemovalHandler removalMonitor() {
        if (removalMonitor == null) {
            removalMonitor = new RemovalHandler(context, unenrollManager());
        }
        return removalMonitor;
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

    /** The workers that have dependencies, by worker class (CustomWorkerFactory's map). */
    public final Map workerFactories() {
        Map factories = new HashMap();
        factories.put(UpdateAccessStatePolicyWorker.class, (Provider) () -> (WorkerFactory) (appContext, parameters) ->
                new UpdateAccessStatePolicyWorker(appContext, parameters, deviceSyncContext()));
        factories.put(UpdateDeviceStatusWorker.class, (Provider) () -> (WorkerFactory) (appContext, parameters) ->
                new UpdateDeviceStatusWorker(appContext, parameters, deviceSyncContext()));
        factories.put(PostLocationStatusWorker.class, (Provider) () -> (WorkerFactory) (appContext, parameters) ->
                new PostLocationStatusWorker(appContext, parameters, deviceSyncContext()));
        factories.put(UpdateMessagingPolicyWorker.class, (Provider) () -> (WorkerFactory) (appContext, parameters) ->
                new UpdateMessagingPolicyWorker(appContext, parameters, deviceSyncContext()));
        return factories;
    }

    /** What the device sync reads: its facts, the device calls, the caches and the identity, built once. */
    public final synchronized DeviceSyncContext deviceSyncContext() {
        if (deviceSyncContext == null) {
            deviceSyncContext = new DeviceSyncContext(new DeviceInfo2(context), remoteDeviceApi(), database().deviceDao(), accessStateRepository(),
                    new app.rules.data.ContextHolder(context), new GmsPackageMonitor(context), permissionStateBuilder(), accountStore);
        }
        return deviceSyncContext;
    }

    /** The sync with the service (a SyncRepository), built once. */
    public final synchronized SyncGateway syncGateway() {
        if (syncRepository == null) {
            syncRepository = new SyncRepository(accountStore, accountFetcher(), this::rulesSyncer, this::mergedSkuRepository,
                    () -> new UserSync(avatarProcessor(), true), () -> new app.sync.DeviceInfoSync(new NetworkClient(
                    retrofit().create(com.calsato.shared.data.network.config.DeviceInfoApi.class), callExecutor),
                    new app.rules.data.DeviceInfoRepository(database().deviceInfoDao()), wordSearch));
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

    /** Logging out: the kept identity and preferences, the local database and the account's work. */
    public final AccountLogoutHandler accountLogoutHandler() {
        return new AccountLogoutHandler(accountStore, new DatabaseHolder(database()), new WorkScheduler(context));
    }

    /** The parent-access area's component, for the signed-in parent's identity. */
    public final ParentAccessComponent attachParent(ParentAccessModule module) {
        return new ParentAccessComponent(this, module);
    }

    /** The automated vew's monitor: the paired device's device info and the screen's status drive its timer. */
    public final app.access.AutomatedViewSource automatedViewSource() {
        return new app.access.AutomatedViewSource(accountStore, new app.rules.data.DeviceInfoRepository(database().deviceInfoDao()),
                new status.StatusProvider(context), saveVewUseCase());
    }

    /** The vew (usecase.SaveVewUseCase): capture, text, word search, encrypted upload. */
    public final SaveVewUseCase saveVewUseCase() {
        return new SaveVewUseCase(context, accountStore, wordSearch, new NetworkClient(retrofit().create(AccountApi.class), callExecutor),
                new UploadClient(new NetworkClient((OkHttpClient) retrofit().callFactory(), callExecutor)), retrofit().baseUrl(),
                new NetworkClient(retrofit().create(com.calsato.shared.data.network.vew.VewApi.class), callExecutor));
    }

    /** The geofence calls (GeofenceApi) and their executor. */
    public final NetworkClient geofenceClient() {
        return new NetworkClient(retrofit().create(GeofenceApi.class), callExecutor);
    }

    /** The fused (Play services) location controller, built once: the tracking service runs it. */
    public final synchronized LocationController locationController() {
        if (locationController == null) {
            locationController = (LocationController) new ServiceFactory(() -> context, 1).get();
        }
        return locationController;
    }

    /** The platform's location controller (LocationTracker), built once. */
    public final synchronized LocationController privateLocationController() {
        if (privateLocationController == null) {
            privateLocationController = (LocationController) new ServiceFactory(() -> context, 0).get();
        }
        return privateLocationController;
    }

    /** The geofence monitor (GeofenceCallback kind 0): sync, registration and transitions. */
    public final GeofenceCallback geofenceMonitor() {
        GeofenceManager manager = (GeofenceManager) new ServiceFactory(() -> context, 2).get();
        GeofenceEventUploader uploader = new GeofenceEventUploader(new ApiHolder(geofenceClient()),
                new UsageRepository(database().geofenceDao()), accountStore, new WorkScheduler(context));
        return new GeofenceCallback(0, context, accountStore, manager, geofenceClient(), database().geofenceDao(),
                uploader, null, null, null);
    }

    /** The location monitor (GeofenceCallback kind 1): the tracking service and the fixes it sends. */
    public final GeofenceCallback locationMonitor() {
        return new GeofenceCallback(1, context, accountStore, null, null, null, null,
                new LocationUploader(accountStore, geofenceClient()), locationController(), privateLocationController());
    }
}
