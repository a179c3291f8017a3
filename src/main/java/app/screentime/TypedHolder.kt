package app.screentime

import app.access.AccessStateManager
import app.access.StateComparator
import app.access.StateFilters
import app.access.SubscriptionRefreshJob
import app.access.TokenExpiryJob
import app.dao.AssetOpenAction
import app.model.AccessStateSlim
import app.restrictions.ScheduleBlock
import android.content.Context
import com.calsato.data.local.model.Dependency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import java.io.InputStream
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import schedule.access.AccessState2
import java.util.TimeZone

/**
 * One class serving several roles; kind selects which. The build holds kind 2, the access-state
 * manager's handler of each state that the resolver works out (primary the manager, secondary the
 * device id), and the licences' asset loader (kind 0, guessed: primary the context, secondary the
 * Moshi; DependencyMerger); the other kinds wait in src/pending/java at this path.
 */
class TypedHolder(
    @JvmField var primary: Any?,
    val kind: Int,
    @JvmField var secondary: Any?,
) : Consumer<Any> {

    /** The build's libraries as the app ships them: the asset dependencies.json. */
    fun readLocalDependencies(): Set<Dependency> {
        val adapter: JsonAdapter<Set<Dependency>> =
            (secondary as Moshi).adapter(Types.newParameterizedType(Set::class.java, Dependency::class.java))
        return (primary as Context).assets.open("dependencies.json").source().buffer().use { adapter.fromJson(it) } ?: emptySet()
    }

    /** Opens an asset on the IO dispatcher (AssetOpenAction); the caller closes the stream. */
    @Suppress("UNCHECKED_CAST")
    suspend fun withIoContext(fileName: String): InputStream =
        withContext(Dispatchers.IO, AssetOpenAction(this, fileName, null) as suspend CoroutineScope.() -> InputStream)

    override fun accept(value: Any) {
        when (kind) {
            2 -> {
                val state = value as AccessState2
                val stateStorage = (primary as AccessStateManager).accessStateRepository
                val localMode = state.state
                val currentSchedule = state.rule
                val currentScheduleId = currentSchedule?.ruleId
                val pendingSchedule = state.nextBlock
                val pendingScheduleId = pendingSchedule?.ruleId
                val record = AccessStateSlim(
                    localMode,
                    currentScheduleId,
                    state.end,
                    pendingScheduleId,
                    state.nextBlockStart,
                )
                // The state is stored before any job is started.
                stateStorage.dao.upsert(record)
                stateStorage.dao.setValid(true)

                val occurrences = (primary as AccessStateManager).policyRepository
                    .rulesFor(secondary as String)
                    .asSequence()
                    .filter { StateFilters.IS_SCHEDULE_BLOCK.invoke(it) as Boolean }
                    .filter { StateFilters.ENABLED_TODAY.invoke(it) as Boolean }
                    .map { StateFilters.AT_CURRENT_END.invoke(it) as ScheduleBlock }
                    .filter { StateFilters.IS_ACTIVE.invoke(it) as Boolean }
                    .sortedWith(StateComparator())
                    .toList()
                // The occurrences are sorted with StateComparator, so the first one is taken as
                // the next; none leaves it null.
                val nextOccurrence: ScheduleBlock? = if (!occurrences.isEmpty()) {
                    occurrences[0] as ScheduleBlock
                } else {
                    null
                }

                val manager = primary as AccessStateManager
                // Cancelling and relaunching under the manager's lock leaves at most one state
                // job, even when calls overlap.
                synchronized(manager) {
                    manager.accessJob?.cancel(null)
                    manager.accessJob = GlobalScope.launch { TokenExpiryJob(state, manager).run() }
                }

                // The timer job is relaunched even when fireAt is null, so a previous timer never
                // outlives a newer state.
                synchronized(manager) {
                    manager.scheduleJob?.cancel(null)
                    var start = state.end
                    // With no current end, the current time is used as the start.
                    if (start == null) {
                        start = Instant.ofEpochMilli(System.currentTimeMillis())
                    }
                    val zone = ZoneId.of(TimeZone.getDefault().id)
                    val startTime = LocalDateTime.ofInstant(start, zone)
                    // The occurrence is used only when it ends after startTime; otherwise fireAt
                    // stays null.
                    val occurrenceStart = if (nextOccurrence == null || !startTime.isBefore(nextOccurrence.endTime)) {
                        null
                    } else {
                        nextOccurrence.endTime
                    }
                    val fireAt = if (occurrenceStart != null) {
                        val defaultZone = ZoneId.of(TimeZone.getDefault().id)
                        val rules = defaultZone.rules
                        Instant.ofEpochSecond(
                            occurrenceStart.toEpochSecond(ZoneOffset.of(rules.getOffset(Instant.ofEpochMilli(System.currentTimeMillis())).id)),
                            occurrenceStart.nano.toLong(),
                        )
                    } else {
                        null
                    }
                    manager.scheduleJob = GlobalScope.launch { SubscriptionRefreshJob(fireAt, manager).run() }
                }
            }
            else -> throw IllegalArgumentException("kind $kind waits in src/pending")
        }
    }
}
