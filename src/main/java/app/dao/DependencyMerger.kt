/*
 * Reads the local dependencies and then the dependency updates on the IO dispatcher, one after the
 * other. Any local dependency whose name matches an update gets that update's licenses, and the
 * merged set is pushed to the subject. Each call to merge emits exactly one new set.
 */
package app.dao

import app.screentime.TypedHolder
import com.calsato.data.local.model.Dependency
import com.calsato.data.local.model.DependencyUpdate
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DependencyMerger(
    private val assetLoader: TypedHolder,
    private val callback: BehaviorSubject<Set<Dependency>>,
) {
    suspend fun merge() {
        // Source Local Dependencies
        val localDependencies = withContext(Dispatchers.IO) {
            assetLoader.readLocalDependencies()
        }

        // Source Dependency Updates
        val dependencyUpdates = withContext(Dispatchers.IO) {
            DependencyUpdateLoader(assetLoader).load()
        }

        // If two updates share a name, the one iterated last overwrites the earlier entry.
        val dependencyMap =
            mutableMapOf<String, Set<*>>().apply {
                for (update in dependencyUpdates) {
                    this[update.name] = update.licenses
                }
            }

        val newState = mutableSetOf<Dependency>()

        for (dep in localDependencies) {
            // Matching is by name only, so an update applies whatever the local version is.
            val newLicense = dependencyMap[dep.name]
            val newDep = if (newLicense != null) {
                // update the license
                Dependency(dep.name, dep.version, dep.description, newLicense)
            } else {
                dep
            }
            // Dependencies with no matching update keep their old licenses. Updates with no local
            // dependency are dropped.
            newState.add(newDep)
        }

        callback.onNext(newState)
    }
}
