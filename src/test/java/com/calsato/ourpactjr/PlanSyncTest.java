package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.model.MergedSku;
import app.sync.SyncRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The sync of a paired phone brings the account's plan into its table, as the etags tell. */
@RunWith(RobolectricTestRunner.class)
public class PlanSyncTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void start() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6074");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    private MergedSku plan() {
        try {
            // Room refuses queries on the main thread.
            return Executors.newSingleThreadExecutor().submit(() ->
                    ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.mergedSkuRepository().getMergedSku()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private long planFetches() {
        return server.log.stream().filter(line -> line.startsWith("GET /api/skus?merged=true")).count();
    }

    @Test
    public void theUnpaidPlanIsStoredAndFetchedAgainOnlyWhenTheAccountsEtagChanges() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> plan() != null);
        MergedSku plan = plan();
        assertFalse(plan.allowance || plan.vew || plan.location);
        assertEquals(0, plan.devicesPerAccount);

        SyncRepository sync = (SyncRepository) ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.syncGateway();
        perform(activity, "wait:1000");
        long fetches = planFetches();
        Executors.newSingleThreadExecutor().submit(sync::observeSync).get();
        assertEquals(fetches, planFetches());
    }
}
