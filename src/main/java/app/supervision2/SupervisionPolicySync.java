/*
 * Turns a schedule access state, per-app directives and system access rules into two package
 * lists, and pushes them to the supervision client as suspended and unsuspended. applyPolicy picks
 * one of two rule sets by the ordinal of the state's inner enum, and recomputes the exempt
 * packages from installedApps on each call. Only those packages, plus one fixed contacts package,
 * are ever sent. It then calls sendAppList twice, suspended list first. sendAppList logs a
 * RemoteException instead of rethrowing it, so a failed first call does not stop the second.
 */
package app.supervision2;

import kotlin.jvm.internal.Intrinsics;

import app.supervision.SuspendMessage;
import app.supervision.SupervisionService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.startup.StartupTask;

import app.restrictions.AccessDecision;
import app.restrictions.AppDirective;
import app.restrictions.DeviceType;
import app.restrictions.ScheduleModel;
import app.restrictions.SystemAcl2;

import schedule.access.AccessState2;

import app.exemptions.ExemptAppsProvider;


import supervision.SupervisionClient;

import app.logging.LoggerFacade;

/**
 * Keeps no state between calls besides its two collaborators; each applyPolicy call rebuilds both
 * lists from scratch.
 */
public final class SupervisionPolicySync {
    /**
     * Queried once per applyPolicy call; its exempt set bounds which packages can be suspended or
     * released.
     */
    public final ExemptAppsProvider installedApps;
    /**
     * Target of setPackagesSuspended; sendAppList casts it to SupervisionService before making the
     * call.
     */
    public final SupervisionClient supervisionClient;

    /**
     * Fails fast on a null argument, so later calls can dereference both fields without checks.
     */
    public SupervisionPolicySync(ExemptAppsProvider installedApps, SupervisionClient supervisionClient) {
        Intrinsics.checkNotNullParameter(installedApps, "installedApps");
        Intrinsics.checkNotNullParameter(supervisionClient, "supervisionClient");
        this.installedApps = installedApps;
        this.supervisionClient = supervisionClient;
    }

    /**
     * Only the directives and ACL entries are null-checked; state is dereferenced at once, for
     * logging and for its inner ordinal. Ordinals 0, 2 and 4 take the deny-list branch, ordinals
     * 1, 3 and 5 to 7 take the allow-list branch, and any other ordinal sends nothing.
     */
    public final void applyPolicy(final AccessState2 state, final List<AppDirective> appDirectives, final List<SystemAcl2> systemAcl) {
        Intrinsics.checkNotNullParameter(appDirectives, "appDirectives");
        Intrinsics.checkNotNullParameter(systemAcl, "systemAcl");
        // Logs the incoming state at info level before the switch, so even an ordinal with no
        // branch leaves a trace.
        StartupTask logMessage = new StartupTask(12, state);
        LoggerFacade.logger.info(null, logMessage);
        switch (state.state.ordinal()) {
            // Deny-list branch: exempt packages named by blocking rules are suspended and all
            // other exempt packages are released.
            case 0:
            case 2:
            case 4:
                ExemptAppsProvider exemptAppsProvider = this.installedApps;
                Set<String> setComputeExemptPackages = exemptAppsProvider.computeExemptPackages();
                Iterable<AppDirective> iterable = appDirectives;
                // Set when the package name of any NEVER directive contains "contacts", matched
                // case-sensitively; the scan shares the loop that collects those names.
                boolean necessary = false;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((AppDirective) obj).permission == ScheduleModel.NEVER) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Iterator it = arrayList.iterator(); it.hasNext(); it = it) {
                    AppDirective appDirective = (AppDirective) it.next();
                    if (StringsKt.contains(appDirective.packageName, "contacts", false)) {
                        necessary = true;
                    }
                    arrayList2.add(appDirective.packageName);
                }
                Set setSet = CollectionsKt.toSet(arrayList2);
                // Only ANDROID entries count; the list is filtered twice, once for BLOCK ids and
                // once for ALLOW ids, and each result is flattened to a set of entityId values.
                Iterable iterable2 = systemAcl;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((SystemAcl2) obj2).deviceType == DeviceType.ANDROID) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : arrayList3) {
                    if (((SystemAcl2) obj3).ruleType == AccessDecision.BLOCK) {
                        arrayList4.add(obj3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator it2 = arrayList4.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(((SystemAcl2) it2.next()).entityId);
                }
                Set setSet2 = CollectionsKt.toSet(arrayList5);
                ArrayList arrayList6 = new ArrayList();
                for (Object obj4 : iterable2) {
                    if (((SystemAcl2) obj4).deviceType == DeviceType.ANDROID) {
                        arrayList6.add(obj4);
                    }
                }
                ArrayList arrayList7 = new ArrayList();
                for (Object obj5 : arrayList6) {
                    if (((SystemAcl2) obj5).ruleType == AccessDecision.ALLOW) {
                        arrayList7.add(obj5);
                    }
                }
                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
                Iterator it3 = arrayList7.iterator();
                while (it3.hasNext()) {
                    arrayList8.add(((SystemAcl2) it3.next()).entityId);
                }
                Set setSet3 = CollectionsKt.toSet(arrayList8);
                // Blocked = (NEVER packages plus BLOCK ids) minus ALLOW ids, so an ALLOW rule
                // overrides both. Example: NEVER {a, b}, BLOCK {c} and ALLOW {b} give {a, c}; with
                // exempt packages {a, b, d}, a is suspended and b and d are released.
                Set<String> setIntersect = SetsKt.minus(SetsKt.plus(setSet, (Iterable) setSet2), (Iterable) setSet3);
                Iterable iterable3 = setComputeExemptPackages;
                ArrayList arrayList9 = new ArrayList();
                for (Object obj6 : iterable3) {
                    if (setIntersect.contains((String) obj6)) {
                        arrayList9.add(obj6);
                    }
                }
                // The fixed contacts package is appended after filtering, so it is suspended
                // whenever the flag is set, even if it is not among the exempt packages.
                ArrayList<String> mutableList = (ArrayList) CollectionsKt.toMutableList(arrayList9);
                if (necessary) {
                    mutableList.add("com.samsung.android.app.contacts");
                }
                Iterable iterable4 = setComputeExemptPackages;
                ArrayList arrayList10 = new ArrayList();
                for (Object obj7 : iterable4) {
                    if (!setIntersect.contains((String) obj7)) {
                        arrayList10.add(obj7);
                    }
                }
                // ArrayList.remove drops only the first occurrence and does nothing if the name is
                // absent.
                ArrayList<String> mutableList2 = (ArrayList) CollectionsKt.toMutableList(arrayList10);
                if (necessary) {
                    mutableList2.remove("com.samsung.android.app.contacts");
                }
                // Suspend runs first; if it hits a RemoteException, sendAppList logs it and the
                // release call still runs.
                sendAppList(mutableList, true);
                sendAppList(mutableList2, false);
                break;
            // Allow-list branch: exempt packages outside the allowed set are suspended and the
            // allowed ones are released.
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
                ExemptAppsProvider exemptAppsProvider2 = this.installedApps;
                Set<String> exemptPackages = exemptAppsProvider2.computeExemptPackages();
                ArrayList exemptPackageList = new ArrayList(CollectionsKt.collectionSizeOrDefault(exemptPackages, 10));
                // Here the contacts flag comes from the exempt packages themselves, not from
                // directives: any exempt name containing "contacts" sets it.
                boolean necessary2 = false;
                for (String exemptPackage : exemptPackages) {
                    if (StringsKt.contains(exemptPackage, "contacts", false)) {
                        necessary2 = true;
                    }
                    exemptPackageList.add(exemptPackage);
                }
                // Built from a set, so it holds no duplicates; both partitions below are taken
                // from it.
                List mutableList3 = CollectionsKt.toMutableList(exemptPackageList);
                Iterable<AppDirective> iterable5 = appDirectives;
                ArrayList arrayList11 = new ArrayList();
                for (Object obj8 : iterable5) {
                    if (((AppDirective) obj8).permission == ScheduleModel.ALWAYS) {
                        arrayList11.add(obj8);
                    }
                }
                ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList11, 10));
                Iterator it4 = arrayList11.iterator();
                while (it4.hasNext()) {
                    arrayList12.add(((AppDirective) it4.next()).packageName);
                }
                Set setSet4 = CollectionsKt.toSet(arrayList12);
                Iterable iterable6 = systemAcl;
                ArrayList arrayList13 = new ArrayList();
                for (Object obj9 : iterable6) {
                    if (((SystemAcl2) obj9).deviceType == DeviceType.ANDROID) {
                        arrayList13.add(obj9);
                    }
                }
                ArrayList arrayList14 = new ArrayList();
                for (Object obj10 : arrayList13) {
                    if (((SystemAcl2) obj10).ruleType == AccessDecision.BLOCK) {
                        arrayList14.add(obj10);
                    }
                }
                ArrayList arrayList15 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList14, 10));
                Iterator it5 = arrayList14.iterator();
                while (it5.hasNext()) {
                    arrayList15.add(((SystemAcl2) it5.next()).entityId);
                }
                Set setSet5 = CollectionsKt.toSet(arrayList15);
                ArrayList arrayList16 = new ArrayList();
                for (Object obj11 : iterable6) {
                    if (((SystemAcl2) obj11).deviceType == DeviceType.ANDROID) {
                        arrayList16.add(obj11);
                    }
                }
                ArrayList arrayList17 = new ArrayList();
                for (Object obj12 : arrayList16) {
                    if (((SystemAcl2) obj12).ruleType == AccessDecision.ALLOW) {
                        arrayList17.add(obj12);
                    }
                }
                ArrayList arrayList18 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList17, 10));
                Iterator it6 = arrayList17.iterator();
                while (it6.hasNext()) {
                    arrayList18.add(((SystemAcl2) it6.next()).entityId);
                }
                Set setSet6 = CollectionsKt.toSet(arrayList18);
                // Allowed = (ALWAYS packages minus BLOCK ids) plus ALLOW ids; BLOCK cancels
                // ALWAYS, but ALLOW is added afterwards and so still wins. Example: ALWAYS {a, b},
                // BLOCK {b, c} and ALLOW {c} give {a, c}; exempt {a, b, d} then yields suspended
                // [b, d] and released [a].
                Set<String> setUnion = SetsKt.plus(SetsKt.minus(setSet4, (Iterable) setSet5), (Iterable) setSet6);
                Iterable iterable7 = mutableList3;
                ArrayList arrayList19 = new ArrayList();
                for (Object obj13 : iterable7) {
                    if (!setUnion.contains((String) obj13)) {
                        arrayList19.add(obj13);
                    }
                }
                // As in the deny-list branch, the flag forces the contacts package onto the
                // suspended list and off the released one, whether or not an ALWAYS or ALLOW rule
                // named it.
                ArrayList<String> mutableList4 = (ArrayList) CollectionsKt.toMutableList(arrayList19);
                if (necessary2) {
                    mutableList4.add("com.samsung.android.app.contacts");
                }
                Iterable iterable8 = mutableList3;
                ArrayList arrayList20 = new ArrayList();
                for (Object obj14 : iterable8) {
                    if (setUnion.contains((String) obj14)) {
                        arrayList20.add(obj14);
                    }
                }
                ArrayList<String> mutableList5 = (ArrayList) CollectionsKt.toMutableList(arrayList20);
                if (necessary2) {
                    mutableList5.remove("com.samsung.android.app.contacts");
                }
                sendAppList(mutableList4, true);
                sendAppList(mutableList5, false);
                break;
        }
    }

    /**
     * Pushes one list with one flag, and an empty list still makes the remote call. A
     * RemoteException is logged at error level together with the list and then swallowed, while
     * any other exception propagates to applyPolicy.
     */
    public final void sendAppList(ArrayList<String> apps, boolean suspended) {
        try {
            // Lets the checked RemoteException be caught below.
            if (false) {
                throw (RemoteException) null;
            }
            SuspendMessage message = new SuspendMessage(apps, suspended);
            LoggerFacade.logger.debug(null, message);
            SupervisionClient supervisionClient = this.supervisionClient;
            // The zero-length argument lets toArray allocate a String array of the right size for
            // the service call.
            String[] array = (String[]) apps.toArray(new String[0]);
            ((SupervisionService) supervisionClient).setPackagesSuspended(array, suspended);
        } catch (RemoteException e) {
            StartupTask startupTask = new StartupTask(11, apps);
            LoggerFacade.logger.error(e, startupTask);
        }
    }
}
