/*
 * Parses the "dependencies-updates.json" source into a set of DependencyUpdate, using the holder's
 * secondary object cast to Moshi.
 */
package app.dao

import app.screentime.TypedHolder
import com.calsato.data.local.model.DependencyUpdate
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

internal class DependencyUpdateLoader(
    private val assetLoader: TypedHolder,
) {
    suspend fun load(): Set<DependencyUpdate> {
        val source = assetLoader.withIoContext("dependencies-updates.json")
        // Java generics are erased at runtime, so Moshi needs this explicit Set<DependencyUpdate>
        // type to build the adapter.
        val type = Types.newParameterizedType(
            Set::class.java,
            DependencyUpdate::class.java,
        )
        val jsonAdapter = (assetLoader.secondary as Moshi).adapter<Set<DependencyUpdate>>(type)
        val bufferedSource = source.source().buffer()
        return withContext(Dispatchers.IO) {
            // A JSON null parses to null, which the elvis operator below turns into an empty set.
            jsonAdapter.fromJson(bufferedSource)
        } ?: emptySet()
    }
}
