package app.exemptions;

import app.workers.ExtrasHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Package lists that are added to the computed packages when installed.
 */
public abstract class ExemptPackageLists {
    /**
     * Digital wellbeing packages of Google and Samsung.
     */
    public static final List<String> wellbeingPackages = CollectionsKt.listOf(new String[]{
        "com.google.android.apps.wellbeing", "com.samsung.android.forest"
    });

    /**
     * Packages only checked on Samsung devices.
     */
    public static final List<String> spagePackages = ExtrasHelper.listOf("com.samsung.android.app.spage");
}
