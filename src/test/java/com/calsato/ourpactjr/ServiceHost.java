package com.calsato.ourpactjr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Runs the app's started services as a phone does: Robolectric only records a start, so the host
 * creates the service once, hands it each start, and destroys it when it stops itself or is stopped.
 */
public final class ServiceHost {
    private static final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private static int startId;
    private static final Map<String, Integer> starts = new LinkedHashMap<>();
    private static android.app.Application application;

    /** Hands the recorded starts and stops to the services. */
    @SuppressWarnings("unchecked")
    public static void run() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A new test has a new application: the services of the last one are gone.
        if (app != application) {
            // Their monitors' background work would go on into the new test: stop them first.
            for (ServiceController<? extends Service> controller : running.values()) {
                try {
                    controller.destroy();
                } catch (RuntimeException e) {
                    // The last test's environment may be gone already.
                }
            }
            running.clear();
            starts.clear();
            application = app;
        }
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            if (controller == null) {
                try {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                running.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
            starts.merge(name, 1, Integer::sum);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = running.remove(intent.getComponent().getClassName());
            if (controller != null) controller.destroy();
        }
        running.values().removeIf(controller -> {
            if (!shadowOf(controller.get()).isStoppedBySelf()) return false;
            controller.destroy();
            return true;
        });
    }

    /** How many starts the services of this class were handed. */
    public static int starts(Class<? extends Service> cls) {
        return starts.getOrDefault(cls.getName(), 0);
    }

    /** The running service of this class, or null. */
    public static Service get(Class<? extends Service> cls) {
        ServiceController<? extends Service> controller = running.get(cls.getName());
        return controller == null ? null : controller.get();
    }
}
