package com.calsato.ourpactjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.access.WebFilterSource;
import app.account.ChildIdentity;
import app.account.ScopedCredentials;
import app.di3.AppComponent;

import com.calsato.ourpactjr.service.WebFilterService;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The web filter's monitor makes sure the filter's service runs: every two minutes, and ten seconds
 * after the service says it started or stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFilterSourceTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private Intent nextStart(Application app) throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !WebFilterService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }

    @Test
    public void theFilterIsStartedEveryTwoMinutesAndAfterAServiceChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        AppComponent component = ((OurPactJrApplication) app).component;
        component.accountStore.saveChild(new ChildIdentity("acct-1", "user-1", "device-1", new ScopedCredentials("acct-1", "secret", "secret-1")));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        WebFilterSource source = new WebFilterSource(app, component.accountStore, component.rulesRepository(), component.managementServiceController());
        source.start();
        // The device's directives (none stored) have been read once: the monitor's identity stream has a value.
        component.rulesRepository().observeDirectives("device-1").blockingFirst();
        Thread.sleep(500);
        while (shadowOf(app).getNextStartedService() != null) { }
        clock.advanceTimeBy(119, TimeUnit.SECONDS);
        assertNull(nextStart(app));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(WebFilterService.class.getName(), nextStart(app).getComponent().getClassName());

        app.sendBroadcast(new Intent(WebFilterService.ACTION_SERVICE_CHANGE).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(WebFilterService.class.getName(), nextStart(app).getComponent().getClassName());
        source.stop();
    }
}
