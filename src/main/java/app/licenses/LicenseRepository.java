package app.licenses;

import android.content.Context;

import com.calsato.data.local.model.Dependency;
import com.calsato.data.local.model.License;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import dependencies.DependencyInfo;
import io.reactivex.rxjava3.core.Single;
import licenses.LicenseInfo;
import okio.BufferedSource;
import okio.Okio;

/**
 * The libraries of the build and their licences, read from the asset dependencies.json (a set of
 * Dependency, in the form of DependencyJsonAdapter).
 */
public final class LicenseRepository {
    public final Context context;
    public final Moshi moshi;

    public LicenseRepository(Context context, Moshi moshi) {
        this.context = context;
        this.moshi = moshi;
    }

    /** Reads the list on subscribe; each Dependency becomes a DependencyInfo. */
    public Single<Set<DependencyInfo>> dependencies() {
        return Single.fromCallable(() -> {
            JsonAdapter<Set<Dependency>> adapter = moshi.adapter(Types.newParameterizedType(Set.class, Dependency.class));
            Set<Dependency> dependencies;
            try (InputStream stream = context.getAssets().open("dependencies.json");
                 BufferedSource source = Okio.buffer(Okio.source(stream))) {
                dependencies = adapter.fromJson(source);
            }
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
