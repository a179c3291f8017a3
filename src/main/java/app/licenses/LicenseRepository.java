package app.licenses;

import android.content.Context;

import app.dao.DependencyMerger;
import app.screentime.TypedHolder;

import com.calsato.data.local.model.Dependency;
import com.calsato.data.local.model.License;
import com.squareup.moshi.Moshi;

import java.util.LinkedHashSet;
import java.util.Set;

import dependencies.DependencyInfo;
import io.reactivex.rxjava3.core.Single;
import licenses.LicenseInfo;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The libraries of the build and their licences, read from the asset dependencies.json (a set of
 * Dependency, in the form of DependencyJsonAdapter) with the licence updates merged in.
 */
public final class LicenseRepository {
    public final Context context;
    public final Moshi moshi;

    public LicenseRepository(Context context, Moshi moshi) {
        this.context = context;
        this.moshi = moshi;
    }

    /**
     * Reads the list on subscribe: dependencies.json with the licence updates of
     * dependencies-updates.json merged in (DependencyMerger, over the asset loader TypedHolder kind 0);
     * each Dependency becomes a DependencyInfo.
     */
    public Single<Set<DependencyInfo>> dependencies() {
        return Single.fromCallable(() -> {
            BehaviorSubject<Set<Dependency>> merged = BehaviorSubject.create();
            DependencyMerger merger = new DependencyMerger(new TypedHolder(context, 0, moshi), merged);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> merger.merge((Continuation<? super Unit>) continuation));
            Set<Dependency> dependencies = merged.getValue();
            Set<DependencyInfo> result = new LinkedHashSet<>();
            for (Dependency dependency : dependencies) {
                Set<LicenseInfo> licenses = new LinkedHashSet<>();
                for (License license : (Set<License>) dependency.licenses) {
                    licenses.add(new LicenseInfo(license.name, license.url));
                }
                result.add(new DependencyInfo(dependency.name, dependency.version, null, licenses));
            }
            return result;
        });
    }
}
