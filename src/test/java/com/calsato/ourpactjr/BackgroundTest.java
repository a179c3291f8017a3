package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.access.AccessStateManager;
import app.access.StatusSyncTask;
import app.access.AutoUpdateTask;
import app.access.RestrictionSyncTask;
import app.supervision.SupervisionService;
import app.work.WorkScheduler;
import app.account.ChildIdentity;
import app.account.ScopedCredentials;
import app.logging.Logger;
import app.logging.LoggerFacade;
import app.management.ManagementEvent;
import app.management.ServiceLifecycle;

import com.calsato.ourpactjr.service.ManagementService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import app.management.FetchTokenJob;
import app.permissions.GmsPackageMonitor;
import app.push.PushRegistrationSync;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The background of a paired phone: the management service and its lifecycle, the dashboard's
 * start calls, the work that the dashboard queues, and what the application sets up at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private StubServer server;
    private MainActivity activity;
    private final List<Object> logged = Collections.synchronizedList(new ArrayList<>());
    /** What the test's own thread logged (background work of earlier tests logs on others). */
    private final List<Object> loggedHere = Collections.synchronizedList(new ArrayList<>());
    private Logger console;

    @Before
    public void start() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        console = LoggerFacade.logger;
        Logger original = console;
        Thread testThread = Thread.currentThread();
        // The log messages of the debug level, kept in order.
        LoggerFacade.logger = (Logger) java.lang.reflect.Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[]{Logger.class}, (proxy, method, args) -> {
            if (method.getName().equals("debug")) logged.add(args[1]);
            if (method.getName().equals("debug") && Thread.currentThread() == testThread) loggedHere.add(args[1]);
            return method.invoke(original, args);
        });
    }

    @After
    public void stop() {
        LoggerFacade.logger = console;
        server.stop();
    }

    private OurPactJrApplication application() {
        return (OurPactJrApplication) RuntimeEnvironment.getApplication();
    }

    private void signInAndPair() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        // Background work of the earlier tests' applications may still log in this JVM.
        logged.clear();
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    private void run(ServiceLifecycle lifecycle, boolean start) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                start ? lifecycle.start((kotlin.coroutines.Continuation) continuation) : lifecycle.stop((kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void thePairedPhoneRunsTheManagementServiceUntilItIsUnpaired() {
        signInAndPair();
        AccessStateManager manager = application().component.accessStateManager();
        waitFor(() -> ServiceHost.get(ManagementService.class) != null && !manager.activeSubscriptions.isEmpty());
        ManagementService service = (ManagementService) ServiceHost.get(ManagementService.class);
        assertEquals("com.calsato.ourpactjr.persistent_notification.2",
                shadowOf(service).getLastForegroundNotification().getChannelId());
        // The other monitors start after the manager.
        waitFor(() -> logged.contains(ManagementEvent.STARTED));

        application().component.accountStore.saveChild(null);
        waitFor(() -> ServiceHost.get(ManagementService.class) == null);
        assertTrue(manager.activeSubscriptions.isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, application().getPackageManager()
                .getComponentEnabledSetting(new ComponentName(application(), ManagementService.class)));
    }

    @Test
    public void aStartBeforeThePairingLeavesTheMonitorsToThePairedStart() {
        application().component.managementServiceController().enforceManagementService();
        ServiceHost.run();
        signInAndPair();
        AccessStateManager manager = application().component.accessStateManager();
        waitFor(() -> !manager.activeSubscriptions.isEmpty());
    }

    @Test
    public void theDashboardWakesTheServiceAndItsMonitorsStartOnce() {
        signInAndPair();
        // The start on the dashboard's start, and the wake-up two seconds after its resume.
        waitFor(() -> ServiceHost.starts(ManagementService.class) >= 2);
        perform(activity, "wait:500");
        assertEquals(1, logged.stream().filter(ManagementEvent.STARTING::equals).count());
    }

    @Test
    public void aStartTwiceStartsOnce() throws Exception {
        application().component.accountStore.saveChild(new ChildIdentity("acct-1", "user-1", "device-1", new ScopedCredentials("acct-1", "secret", "secret-1")));
        ServiceLifecycle lifecycle = new ServiceLifecycle(application().component.accessStateManager(), application().component.pubSubService(),
                new StatusSyncTask(application().component.accessStateRepository(), new WorkScheduler(application())),
                application().component.geofenceMonitor(), new StatusSyncTask(application(), application().component.accessStateRepository()),
                application().component.locationMonitor(), new app.access.WebFilterSource(application(), application().component.accountStore,
                        application().component.rulesRepository(), application().component.managementServiceController()), new AutoUpdateTask(new WorkScheduler(application())),
                application().component.automatedViewSource(),
                new StatusSyncTask(application().component.permissionStateBuilder(), new WorkScheduler(application())),
                new RestrictionSyncTask(application().component.rulesRepository(), application().component.accountStore,
                        new SupervisionService(application())), application().component.alarmSession(),
                application().component.warningFlow(),
                new StatusSyncTask(new GmsPackageMonitor(application()), new PushRegistrationSync(application().component.accountStore,
                        new FetchTokenJob(application()), application().component.syncGateway(), application().component.remoteDeviceApi())),
                new StatusSyncTask(application(), new WorkScheduler(application())));
        run(lifecycle, true);
        run(lifecycle, true);
        assertEquals(1, loggedHere.stream().filter(ManagementEvent.STARTING::equals).count());
        run(lifecycle, false);
        assertTrue(loggedHere.contains(ManagementEvent.STOPPED));
    }

    @Test
    public void aStopAfterAFailedStartStopsNothingAndTheNextStartTriesAgain() throws Exception {
        application().component.accountStore.saveChild(new ChildIdentity("acct-1", "user-1", "device-1", new ScopedCredentials("acct-1", "secret", "secret-1")));
        // Without its repositories the manager's start throws.
        AccessStateManager broken = new AccessStateManager(null, null, null, null, null,
                application().component.accountStore, null, () -> null);
        ServiceLifecycle lifecycle = new ServiceLifecycle(broken, application().component.pubSubService(),
                new StatusSyncTask(application().component.accessStateRepository(), new WorkScheduler(application())),
                application().component.geofenceMonitor(), new StatusSyncTask(application(), application().component.accessStateRepository()),
                application().component.locationMonitor(), new app.access.WebFilterSource(application(), application().component.accountStore,
                        application().component.rulesRepository(), application().component.managementServiceController()), new AutoUpdateTask(new WorkScheduler(application())),
                application().component.automatedViewSource(),
                new StatusSyncTask(application().component.permissionStateBuilder(), new WorkScheduler(application())),
                new RestrictionSyncTask(application().component.rulesRepository(), application().component.accountStore,
                        new SupervisionService(application())), application().component.alarmSession(),
                application().component.warningFlow(),
                new StatusSyncTask(new GmsPackageMonitor(application()), new PushRegistrationSync(application().component.accountStore,
                        new FetchTokenJob(application()), application().component.syncGateway(), application().component.remoteDeviceApi())),
                new StatusSyncTask(application(), new WorkScheduler(application())));
        assertThrows(NullPointerException.class, () -> run(lifecycle, true));
        assertFalse(loggedHere.contains(ManagementEvent.STARTED));
        run(lifecycle, false);
        assertFalse(loggedHere.contains(ManagementEvent.STOPPING));
        assertThrows(NullPointerException.class, () -> run(lifecycle, true));
        assertEquals(2, loggedHere.stream().filter(ManagementEvent.STARTING::equals).count());
    }

    @Test
    public void theHouseButtonQueuesTheUpdateCheck() throws Exception {
        signInAndPair();
        perform(activity, "tap:Home");
        List<WorkInfo> work = WorkManager.getInstance(application()).getWorkInfosForUniqueWork("update_immediate").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("account_scope"));
    }

    @Test
    public void rxJavasComputationSchedulerRunsOnTheDefaultDispatcher() {
        assertEquals("kotlinx.coroutines.rx3.DispatcherScheduler", Schedulers.computation().getClass().getName());
    }

    @Test
    public void aChangeOfTheDeviceOwnerStartsTheActivityAgain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DevicePolicyManager manager = (DevicePolicyManager) application().getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(manager).setDeviceOwner(new ComponentName(application(), MainActivity.class));
        application().sendBroadcast(new Intent(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED));
        perform(activity, "wait:100");
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
