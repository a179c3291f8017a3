/*
 * Builds the set of package names that may be exempted. The candidates are launcher-category apps,
 * a listed extra package on one device brand, installed wellbeing packages and voice-command
 * handlers. An exclusion set then strips out device admins, installers, uninstallers, package
 * verifiers, settings, alarm clocks, system dialers and home screens. computeExemptPackages drives
 * all of this and calls resolvePackages for each intent query, and browserPackages for one of the
 * removals. Removals from the exclusion set run after every addition but before three fixed
 * additions, and that order decides which packages come back.
 */
package app.exemptions;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * Computes the packages of launchable apps, leaving out system-critical apps
 * such as installers, settings, dialers and home screens.
 */
public final class ExemptAppsProvider {

	/**
	 * The context whose package manager and device-policy service answer every query; it is read
	 * on each call, so results follow whatever apps are installed at that moment.
	 */
	public final Context context;

	public ExemptAppsProvider(Context context) {
		this.context = context;
	}

	/**
	 * Returns the launcher, wellbeing and voice command packages that are not
	 * in the excluded set.
	 */
	public final Set computeExemptPackages() {
		final Context ctx = context;
		HashSet blacklist;
		Intent dialerIntent, smsIntent, launcherIntent;

		final PackageManager packageManager = ctx.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// GET_UNINSTALLED_PACKAGES also returns apps that were removed with their data kept, so
		// the loop below keeps only entries whose FLAG_INSTALLED bit is set.
		final List<ResolveInfo> launcherInfo = packageManager.queryIntentActivities(intent, PackageManager.GET_UNINSTALLED_PACKAGES);
		final ArrayList systemLaunchersInfo = new ArrayList();
		for (ResolveInfo info : launcherInfo) {
			if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_INSTALLED) != 0) {
				systemLaunchersInfo.add(info);
			}
		}

		// Sized to the filtered list; a package with several launcher activities appears once per
		// activity here and collapses to one entry when the candidates become a set below.
		final ArrayList systemLaunchers = new ArrayList(CollectionsKt.collectionSizeOrDefault(systemLaunchersInfo, 10));
		for (Object item : systemLaunchersInfo) {
			systemLaunchers.add(((ResolveInfo) item).activityInfo.packageName);
		}

		Set samsungMisc;
		// The extra list is checked only when Build.BRAND equals this value; on every other device
		// it contributes nothing.
		if ("samsung".equals(Build.BRAND)) {
			final ArrayList matches = new ArrayList();
			for (Object item : ExemptPackageLists.spagePackages) {
				String packageName = (String) item;
				try {
					// getPackageInfo throws NameNotFoundException for a package that isn't
					// installed, and the continue skips it, so only installed list entries are
					// kept.
					ctx.getPackageManager().getPackageInfo(packageName, 0);
				} catch (PackageManager.NameNotFoundException ignored) {
					continue;
				}
				matches.add(item);
			}
			samsungMisc = CollectionsKt.toSet(matches);
		} else {
			samsungMisc = EmptySet.INSTANCE;
		}

		final List launcherPackages = CollectionsKt.plus(systemLaunchers, samsungMisc);
		final ArrayList installedWellbeing = new ArrayList();
		// Same installed check as above, applied to the wellbeing list.
		for (Object item : ExemptPackageLists.wellbeingPackages) {
			String packageName = (String) item;
			try {
				ctx.getPackageManager().getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException ignored) {
				continue;
			}
			installedWellbeing.add(item);
		}

		// The candidate set is launchers plus the brand extras, plus installed wellbeing packages,
		// plus voice-command activities; the set unions drop duplicates and keep first-seen order.
		final Iterable intentsSet1 = SetsKt.plus(CollectionsKt.toSet(CollectionsKt.plus(launcherPackages, CollectionsKt.toSet(installedWellbeing))),
				resolvePackages(new Intent(Intent.ACTION_VOICE_COMMAND), true));

		blacklist = new HashSet();
		Set admins = EmptySet.INSTANCE;
		final DevicePolicyManager mgr = (DevicePolicyManager) ctx.getSystemService(Context.DEVICE_POLICY_SERVICE);
		if (mgr != null) {
			final List<ComponentName> activeAdmins = mgr.getActiveAdmins();
			// getActiveAdmins returns null rather than an empty list when no admin is active, so
			// admins stays empty in that case and when the policy service is missing.
			if (activeAdmins != null) {
				final ArrayList adminPackages = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeAdmins, 10));
				for (ComponentName next : activeAdmins) {
					adminPackages.add(next.getPackageName());
				}
				admins = CollectionsKt.toSet(adminPackages);
			}
		}
		blacklist.addAll(admins);

		Intent queryInstalled = new Intent(Intent.ACTION_INSTALL_PACKAGE);
		queryInstalled.addCategory(Intent.CATEGORY_DEFAULT);
		final Uri dummyApk = Uri.parse("content://com.example/foo.apk");
		// A content URI with the package-archive MIME type lets activities that filter on that
		// type resolve, which is how installers are found.
		queryInstalled.setDataAndType(dummyApk, "application/vnd.android.package-archive");
		blacklist.addAll(resolvePackages(queryInstalled, true));

		final Intent uninstallQuery = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
		uninstallQuery.addCategory(Intent.CATEGORY_DEFAULT);
		// The package: scheme lets uninstall activities that filter on that scheme match.
		final Uri packageUri = Uri.fromParts("package", "foo.bar", null);
		uninstallQuery.setData(packageUri);
		blacklist.addAll(resolvePackages(uninstallQuery, true));

		final Intent verificationIntent = new Intent(Intent.ACTION_PACKAGE_NEEDS_VERIFICATION);
		verificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		final Uri fooApk = Uri.parse("content://com.example/foo.apk");
		verificationIntent.setDataAndType(fooApk, "application/vnd.android.package-archive");
		// Verification is a broadcast, so false makes resolvePackages query broadcast receivers
		// instead of activities.
		blacklist.addAll(resolvePackages(verificationIntent, false));

		// A fixed name added whether or not it is installed; excluding a package that is not a
		// candidate has no effect on the result.
		blacklist.add("com.miui.securitycenter");

		blacklist.addAll(resolvePackages(new Intent(Settings.ACTION_SETTINGS), true));

		blacklist.addAll(resolvePackages(new Intent(AlarmClock.ACTION_SET_ALARM), true));

		// The tel: data lets dial activities that filter on that scheme match.
		dialerIntent = (new Intent(Intent.ACTION_DIAL)).addCategory(Intent.CATEGORY_DEFAULT)
				.setData(Uri.parse("tel:23454568678"));
		List<ResolveInfo> results = context.getPackageManager().queryIntentActivities(dialerIntent, PackageManager.MATCH_ALL);

		// System dialers, including updated system apps
		Set output = new LinkedHashSet();
		for (ResolveInfo info : results) {
			if (info != null) {
				final ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
				// Unlike resolvePackages, this keeps only system or updated system apps, so a
				// user-installed dialer stays a candidate.
				if ((applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
					String packageName = info.activityInfo.packageName;
					output.add(packageName);
				}
			}
		}

		blacklist.addAll(output);
		launcherIntent = (new Intent(Intent.ACTION_MAIN)).addCategory(Intent.CATEGORY_HOME);
		blacklist.addAll(resolvePackages(launcherIntent, true));

		// Removals come after every addition, so a package that both handles an excluded intent
		// and views downloads, browses, opens sms: links or plays video is taken back out of the
		// exclusion set. For example, a browser that also answers the settings action stays in the
		// result if it is a candidate.
		blacklist.removeAll(resolvePackages(new Intent("android.intent.action.VIEW_DOWNLOADS"), true));

		blacklist.removeAll(browserPackages());

		smsIntent = new Intent("android.intent.action.VIEW", Uri.parse("sms:"));
		blacklist.removeAll(resolvePackages(smsIntent, true));

		intent = new Intent("android.intent.action.VIEW").setType("video/*");
		blacklist.removeAll(resolvePackages(intent, true));

		// Added after the removals, so these three names stay excluded even if they also browse,
		// view downloads, open SMS or play video.
		blacklist.add("com.calsato.ourpactjr");
		blacklist.add("com.ourpact.androidparent");
		blacklist.add("com.calsato.vew");

		// Keep only the candidates that are not excluded
		final List output2 = new ArrayList();
		for (Object element : intentsSet1) {
			final String any = (String) element;
			// Exclusion only filters the candidates; an excluded package that is not a candidate
			// never reaches the result either way.
			if (!blacklist.contains(any)) {
				output2.add(element);
			}
		}

		// Empty when every candidate is excluded; the candidate order is kept.
		return CollectionsKt.toSet(output2);
	}

	/**
	 * Returns the packages that can open an http link.
	 */
	public final HashSet browserPackages() {
		final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
		final HashSet browsers = resolvePackages(browserIntent, true);
		return browsers;
	}

	/**
	 * Returns a set of all packages that resolve the provided [intent].
	 *
	 * @param intent the intent to resolve
	 * @param queryActivities true to query activities, false to query
	 * broadcast receivers
	 */
	public final HashSet resolvePackages(Intent intent, boolean queryActivities) {
		// A HashSet, so a package with several matching components is listed once; it is empty
		// when nothing resolves.
		final HashSet output = new HashSet();
		List<ResolveInfo> receivers;
		// MATCH_ALL is passed to both queries so the package manager returns every match rather
		// than a filtered subset.
		if (queryActivities) {
			// Queries for activities that could be launched with this intent
			receivers = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
		} else {
			// Queries for receivers of the specified broadcast
			receivers = context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.MATCH_ALL);
		}

		for (ResolveInfo info : receivers) {
			if (info != null) {
				// For receiver queries the ResolveInfo also carries the receiver in activityInfo,
				// so one path serves both kinds; null entries are skipped.
				ActivityInfo activityInfo = info.activityInfo;
				output.add(activityInfo.packageName);
			}
		}

		return output;
	}

}
