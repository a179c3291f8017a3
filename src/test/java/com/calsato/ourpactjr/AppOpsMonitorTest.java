package com.calsato.ourpactjr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app-ops permission monitor, started with the application, logs each of its four ops as it
 * changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpsMonitorTest {
    @Test
    public void theMonitorLogsTheChangeOfAnOp() {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(log.toString().contains("permission.overlay=true"));
            AppOpsManager ops = app.getSystemService(AppOpsManager.class);
            ops.setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(log.toString().contains("permission.overlay=false"));
        } finally {
            System.setOut(out);
        }
    }
}
