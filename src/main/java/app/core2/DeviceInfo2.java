package app.core2;

import android.content.Context;

import android.os.Build;

import android.text.format.DateFormat;

import java.util.TimeZone;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZoneId;

import kotlin.LazyKt;

import app.startup.StartupTask;

/**
 * Device facts. Most are read from Build once, at construction.
 */
public final class DeviceInfo2 {
    public final Context context;
    public final String sdkVersion;
    public final String platform = "android";
    public final String release = Build.VERSION.RELEASE;
    public final String incremental = Build.VERSION.INCREMENTAL;
    public final String brand = Build.BRAND;
    public final String model = Build.MODEL;
    public final Lazy timeZone;

    public DeviceInfo2(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.context = context;
        // Fixed string, not read from the device.
        this.sdkVersion = "7.0.0";
        // Resolves the default zone id; the result is not kept.
        ZoneId.of(TimeZone.getDefault().getID()).getId();
        // This result is also discarded.
        DateFormat.is24HourFormat(context);
        // The device's id (the udid that pairing sends) is produced on first access by
        // StartupTask(4, this), not here.
        this.timeZone = LazyKt.lazy(new StartupTask(4, this));
    }
}
