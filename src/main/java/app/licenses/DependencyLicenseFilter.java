/*
 * Maps a set of dependency records to the set shown on the license screen. Entries whose name is
 * in the ignored list are dropped. Names starting with null: are rebuilt without it, keeping
 * version, url and licenses. The input set is only read, and a new set is returned, which is empty
 * for empty input.
 */
package app.licenses;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import dependencies.DependencyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import collections.CollectionUtils;
import collections.CollectionUtils3;

import reactive.Mapper;

public final class DependencyLicenseFilter implements Mapper {
    public static final DependencyLicenseFilter INSTANCE = new DependencyLicenseFilter();

    @Override
    public final Object apply(Object input) {
        Set set = (Set) input;
        Intrinsics.checkNotNullParameter(set, "dependencies");
        Iterable iterable = (Iterable) set;
        ArrayList filtered = new ArrayList();
        for (Object item : iterable) {
            DependencyInfo dependency = (DependencyInfo) item;
            List ignored = LicenseConstants.ignoredLibraries;
            Intrinsics.checkNotNullParameter(dependency, "<this>");
            // This is an exact name match, so only a dependency named exactly
            // play-services-location is removed.
            if (!LicenseConstants.ignoredLibraries.contains(dependency.name)) {
                filtered.add(item);
            }
        }
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(filtered));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            DependencyInfo dependencyInfo = (DependencyInfo) it.next();
            // A dependency named null:foo becomes a new record named foo with the same version,
            // url and licenses. Other records are added as the same object.
            if (StringUtils.startsWith(dependencyInfo.name, "null:", false)) {
                String stripped = StringUtils.replace(dependencyInfo.name, "null:", "");
                Set licenses = dependencyInfo.licenses;
                Intrinsics.checkNotNullParameter(licenses, "licenses");
                dependencyInfo = new DependencyInfo(stripped, dependencyInfo.version, dependencyInfo.url, licenses);
            }
            result.add(dependencyInfo);
        }
        return CollectionUtils3.toSet(result);
    }
}
