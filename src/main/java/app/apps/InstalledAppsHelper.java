package app.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.account.ChildIdentity;
import app.di3.AppComponent;
import app.logging.LoggerFacade;
import app.network.InstalledAppsApi;

import com.calsato.ourpactjr.OurPactJrApplication;
import com.calsato.shared.data.network.apps.InstalledAppData;
import com.calsato.shared.data.network.apps.InstalledAppDataRequest;
import com.calsato.shared.data.network.model.apps.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import platform.PlatformKind;

/**
 * Sends the phone's installed apps (package and label) to the service for the paired device.
 */
public final class InstalledAppsHelper {
    private InstalledAppsHelper() {
    }

    public static void refresh(Context context) {
        AppComponent component = ((OurPactJrApplication) context.getApplicationContext()).component;
        ChildIdentity identity = (ChildIdentity) component.accountStore.loadIdentity();
        PackageManager packageManager = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            apps.add(new AppInfo(app.packageName, String.valueOf(packageManager.getApplicationLabel(app))));
        }
        InstalledAppData data = new InstalledAppData(identity.deviceId, PlatformKind.ANDROID, Locale.getDefault().toLanguageTag(), apps);
        try {
            component.callExecutor.executeForBody(component.retrofit().create(InstalledAppsApi.class)
                    .fetchInstalledApps(new InstalledAppDataRequest(data)));
            LoggerFacade.logger.info(null, () -> "Sent " + apps.size() + " installed apps");
        } catch (RuntimeException e) {
            LoggerFacade.logger.warning(e, () -> "Failed to send the installed apps");
        }
    }
}
