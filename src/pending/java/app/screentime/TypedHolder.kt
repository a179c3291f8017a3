/*
 * Bundles many unrelated helpers into one class, where `kind` chooses which one an instance is and
 * `primary` and `secondary` hold that role's state. The roles include a linked queue driven by
 * offer, poll, isEmpty and clear; a map of lists keyed by throwable that is pruned through a
 * reference queue; a handler that stores each tracking state and reschedules two manager jobs; a
 * loader dump; a work tag query; a trigger retry with backoff; a cross-process file lock; and a
 * cached settings lookup. Each method casts the two fields to the types its own constructor
 * stored, so calling it on an instance of another kind fails with ClassCastException. The file
 * lock must come from createFidLock before releaseLock is called.
 */
package app.screentime

import O6.D0_2
import O6.K0_2
import O6.M_2
import O6.n0_2
import O6.q1_2
import O6.v_2

import T1.b0_2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.pm.LauncherApps
import android.util.Log
import android.util.SparseIntArray
import android.view.animation.Animation
import android.widget.EditText

import com.calsato.data.local.mappers.LocalDataMapper
import com.google.android.gms.internal.firebase_ml.Q_2
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.internal.measurement.z1_2

import entity.StateRecord
import launcher.CallbackRunnable
import launcher.PackageCallback
import schedule.ScheduleOccurrence
import status.TrackingState
import tasks.KeyTask
import tracking.ApplyStateTask
import tracking.OccurrenceComparator
import tracking.ScheduleSteps
import tracking.ScheduleTimerTask
import tracking.TrackingManager

import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.TimeZone
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both fields are reassigned by several constructors after delegation, so their final types depend
 * on which constructor ran, not only on `kind`.
 */
class TypedHolder(
    var primary: Any?,
    val kind: Int,
    var secondary: Any?,
) : Y8.b_2, n9.e_2 {

    // kind 9: weak-keyed list map, kind 11: linked queue, kind 12: sparse caches, kind 17: reference vector
    constructor(kind: Int) : this(null, kind, null) {
        // Any kind not listed here gets two AtomicInteger counters.
        when (kind) {
            9 -> {
                // The third argument is the concurrency level, so ten writers can update this map
                // without contending on the same segment.
                primary = ConcurrentHashMap<Any, Any>(16, 0.75f, 10)
                secondary = ReferenceQueue<Any>()
            }
            // Sets up the queue used by offer, poll, isEmpty and clear; primary is the producer
            // end and secondary is the consumer end.
            11 -> {
                val producerNode = AtomicReference<g9.a_2>()
                primary = producerNode
                val consumerNode = AtomicReference<g9.a_2>()
                secondary = consumerNode
                // One shared empty node is placed in both references, so isEmpty is true from the
                // start and poll's first read of a successor comes back null.
                val node = g9.a_2()
                // lazySet is enough here because the following getAndSet publishes the node with
                // full ordering.
                consumerNode.lazySet(node)
                producerNode.getAndSet(node)
            }
            // clearSparseArray later empties only the primary array.
            12 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            // Pairs a vector of references with a queue, as kind 9 does with its map.
            17 -> {
                primary = N.d_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            else -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    /**
     * Leaves both fields null, so a method that casts them will fail until they are assigned.
     */
    constructor(kind: Int, unused: Boolean) : this(null, kind, null)

    // kind = 4: trigger registration retry
    constructor(routingObserver: D0_2, trigger: q1_2) : this(trigger, 4, routingObserver)

    // kind = 7: loader manager bound to its view model
    constructor(owner: T1.s_2, store: b0_2) : this(owner, 7, null) {
        // The view model is fetched under the default-key string built below, so one store returns
        // the same instance on later lookups with the same class.
        val provider = p3.q_2(store, X1.c_2.d, V1.a_2.b)
        val modelClass = X1.c_2::class
        val canonicalName = y2.r_2.F(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        secondary = provider.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as X1.c_2
    }

    // kind = 5: animator state
    constructor(firstAnimator: Animator) : this(null, 5, AnimatorSet().apply { play(firstAnimator) })

    // kind = 15
    constructor(context: Context) : this(context, 15, I8.M_2(I8.J_2(0)))

    // kind = 5: animation state
    constructor(animation: Animation) : this(animation, 5, null)

    // kind = 3: editable text helper
    constructor(view: EditText) : this(view, 3, null) {
        // The watcher goes in secondary and is attached to the view before the factory is
        // installed.
        val watcher = N1.g_2(view)
        secondary = watcher
        view.addTextChangedListener(watcher)
        // Double-checked initialisation: the shared factory is created once under the lock, and
        // the outer check skips locking once it exists.
        if (N1.a_2.b == null) {
            synchronized(N1.a_2.a) {
                if (N1.a_2.b == null) {
                    val factory = N1.a_2()
                    try {
                        // initialize=false loads the class without running its static initialiser;
                        // a failed lookup is swallowed and the factory is installed anyway.
                        N1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            N1.a_2::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                    }
                    // Publishing the factory only after the reflective lookup means other threads
                    // never see it before that field has been tried.
                    N1.a_2.b = factory
                }
            }
        }
        // Every kind 3 view gets the same shared factory instance.
        view.setEditableFactory(N1.a_2.b)
    }

    // kind = 13
    constructor(
        sources: g6.m_2,
        type: N7.b_2,
        unused: Int,
    ) : this(type, 13, sources)

    // kind = 0: work tag access over the database
    constructor(db: k2.m_2) : this(db, 0, InsertAdapter(db, 6)) {
        SharedStatement(db, 19)
    }

    // kind = 16
    constructor(executor: w4.b_2, callback: u4.a_2) : this(executor, 16, callback)

    /**
     * Kind 1 posts a launcher callback; every other kind is treated as the tracking-state handler
     * and casts primary to TrackingManager.
     */
    override fun b(value: Any?) {
        when (kind) {
            1 -> {
                val scheduler = U8.c_2.a()
                val launcherApps = primary as LauncherApps
                val callback = secondary as PackageCallback
                scheduler.b(CallbackRunnable(launcherApps, callback, 1))
            }
            else -> {
                val state = value as TrackingState
                val stateStorage = (primary as TrackingManager).stateStorage
                val localMode = LocalDataMapper.mapper.toLocal(state.mode)
                val currentSchedule = state.currentSchedule
                val currentScheduleId = currentSchedule?.id
                val pendingSchedule = state.pendingSchedule
                val pendingScheduleId = pendingSchedule?.id
                // The state is stored before the schedule is computed, so the record is written
                // even if the timer steps below throw.
                val record = StateRecord(
                    localMode,
                    currentScheduleId,
                    state.currentStart,
                    pendingScheduleId,
                    state.pendingStart,
                )
                stateStorage.dao.insert(record)

                // Schedules for the id held in secondary are filtered twice, turned into
                // occurrences, filtered again and sorted, so the first element is the one ordered
                // earliest by OccurrenceComparator.
                val occurrences = (primary as TrackingManager).scheduleSource
                    .getSchedules(secondary as String)
                    .asSequence()
                    .filter(ScheduleSteps.SCHEDULE_FILTER)
                    .filter(ScheduleSteps.SCHEDULE_RULE_FILTER)
                    .map(ScheduleSteps.TO_OCCURRENCE)
                    .filter(ScheduleSteps.OCCURRENCE_FILTER)
                    .sortedWith(OccurrenceComparator())
                    .toList()
                val nextOccurrence: ScheduleOccurrence? = if (!occurrences.isEmpty()) {
                    occurrences[0]
                } else {
                    null
                }

                val manager = primary as TrackingManager
                // Locking on the manager makes cancel-then-replace atomic, so two states handled
                // at once cannot both leave a running job behind.
                synchronized(manager) {
                    manager.stateJob?.cancel(null)
                    manager.stateJob = GlobalScope.launch(block = ApplyStateTask(state, manager))
                }

                // The timer job is replaced in its own locked block, separate from the state job.
                synchronized(manager) {
                    manager.timerJob?.cancel(null)
                    var start = state.currentStart
                    // Without a current start, the current wall-clock time is used as the start
                    // instead.
                    if (start == null) {
                        Va.a_2(Va.o_2.f)
                        start = Va.f_2.p(System.currentTimeMillis())
                    }
                    val zone = Va.n_2.o(TimeZone.getDefault().id)
                    val startTime = Va.h.v(start, zone)
                    // The occurrence is kept only when startTime.q accepts its start; a missing
                    // occurrence or a rejected one leaves occurrenceStart null.
                    val occurrenceStart = if (nextOccurrence == null || !startTime.q(nextOccurrence.start)) {
                        null
                    } else {
                        nextOccurrence.start
                    }
                    // fireAt is built from occurrenceStart, the default zone's rules and the
                    // current time, and stays null whenever occurrenceStart is null.
                    val fireAt = if (occurrenceStart != null) {
                        val defaultZone = Va.n_2.o(TimeZone.getDefault().id)
                        val rules = defaultZone.n()
                        Va.a_2(Va.o_2.f)
                        Va.f_2.q(
                            occurrenceStart.m(Va.o_2.q(rules.a(Va.f_2.p(System.currentTimeMillis())))),
                            occurrenceStart.b.d.toLong(),
                        )
                    } else {
                        null
                    }
                    // The timer task is launched even when fireAt is null, so it receives the
                    // null.
                    manager.timerJob = GlobalScope.launch(block = ScheduleTimerTask(fireAt, manager))
                }
            }
        }
    }

    /**
     * Drains the queue by polling until poll yields null or isEmpty reports true.
     */
    override fun clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    /**
     * Writes the dump for a kind 7 instance; nothing at all is written unless viewModel.b.h() is
     * positive.
     */
    fun dumpLoaders(prefix: String, writer: PrintWriter) {
        val viewModel = secondary as X1.c_2
        if (viewModel.b.h() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            // Each nesting level adds spaces to the prefix: four for entry details, two more for
            // loader and callback details.
            val innerPrefix = "$prefix    "
            for (i in 0 until viewModel.b.h()) {
                val info = viewModel.b.i(i) as X1.a_2
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.b.e(i))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(info.l)
                writer.print(" mArgs=")
                writer.println(info.m)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.n)

                val loader = info.n
                val loaderPrefix = innerPrefix + "  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(loader.a)
                writer.print(" mListener=")
                writer.println(loader.b)
                // The started line appears only when one of its two flags is set, and
                // mProcessingChange is always printed as false.
                if (loader.c || loader.f) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.c)
                    writer.print(" mContentChanged=")
                    writer.print(loader.f)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.d || loader.e) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.d)
                    writer.print(" mReset=")
                    writer.println(loader.e)
                }
                // The waiting values after both task lines are fixed at false.
                if (loader.h != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.h)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.i != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.i)
                    writer.print(" waiting=")
                    writer.println(false)
                }

                if (info.p != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.p)
                    val callbacks = info.p
                    val callbacksPrefix = innerPrefix + "  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.b)
                }

                writer.print(innerPrefix)
                writer.print("mData=")
                val data = info.d()
                // A null datum prints "null"; otherwise it prints the simple class name and the
                // class's identity hash in braces, for example "String{1b6d3586}".
                val sb = StringBuilder(64)
                val suffix: String
                if (data == null) {
                    suffix = "null"
                } else {
                    val cls: Class<*> = data.javaClass
                    sb.append(cls.simpleName)
                    sb.append("{")
                    sb.append(Integer.toHexString(System.identityHashCode(cls)))
                    suffix = "}"
                }
                writer.println(sb.append(suffix).toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                // mStarted is printed as true whenever info.c is above zero.
                writer.println(info.c > 0)
            }
        }
    }

    /**
     * DISTINCT makes each tag appear once, and a null tag column becomes a null entry in the list.
     */
    fun getTagsByWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val statement = k2.o_2.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")

        // A null id takes a different binding call on the statement than a real id does.
        if (workSpecId == null) {
            statement.z(1)
        } else {
            statement.r(1, workSpecId)
        }
        val db = primary as k2.m_2
        db.b()

        // The finally block closes the cursor and releases the statement even when reading a row
        // throws.
        val cursor = Sa.d_2.z(db, statement, false)
        val result: ArrayList<String?>
        try {
            result = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            statement.d()
        }
        return result
    }

    fun clearSparseArray() {
        (primary as SparseIntArray).clear()
    }

    /**
     * On failure, the trigger is queued again and a retry is scheduled, or else the attempt is
     * dropped with a log line, depending on the check and the current delay.
     */
    fun onTriggerRegisterFailed(metaClusterId: Throwable) {
        val service = secondary as D0_2
        service.E()
        service.k = false
        val scion = service.b as n0_2
        // When this check fails, the error is logged and the trigger is not requeued or retried.
        if (!scion.g.P(null, v_2.E0)) {
            service.f0()
            service.d().g.b(metaClusterId, "registerTriggerAsync failed with throwable")
            return
        }
        service.a0().add(primary as q1_2)
        // Once the delay grows past 64 it is reset to 1 and no retry is scheduled this time; for
        // example, delays run 1, 2, 4 … 64 seconds, then 128 triggers the reset.
        if (service.l > 64) {
            service.l = 1
            val logger = service.d()
            val appId = M_2.I(scion.o().L())
            val error = M_2.I(metaClusterId.toString())
            logger.k.d("registerTriggerAsync failed. May try later. App ID, throwable", appId, error)
            return
        }
        val logger = service.d()
        val appId = M_2.I(scion.o().L())
        val delay = M_2.I(service.l.toString())
        val error = M_2.I(metaClusterId.toString())
        logger.k.e("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error)
        val delaySeconds = service.l
        // The retry runner is created lazily on the first scheduled retry and reused after that.
        if (service.m == null) {
            service.m = K0_2(service, scion, 0)
        }
        // The delay is held in seconds and converted to milliseconds for scheduling.
        service.m.b((delaySeconds * 1000).toLong())
        // back off exponentially before the next retry
        service.l = service.l shl 1
    }

    /**
     * The queue is empty exactly when the consumer and producer ends point at the same node.
     */
    @Suppress("UNCHECKED_CAST")
    override fun isEmpty(): Boolean =
        (secondary as AtomicReference<g9.a_2>).get() === (primary as AtomicReference<g9.a_2>).get()

    /**
     * If releasing the lock throws, the channel close is skipped, because both calls share one try
     * block.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * A version token lets a value fetched outside the lock be cached only when no reset happened
     * in the meantime.
     */
    fun getGservicesValue(): Any? {
        val loader = primary as J1_2
        val key = secondary as String
        val contentResolver = (loader.b as Context).contentResolver
        val cache = z1_2.a
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        val version: Any?
        var result: String? = null
        synchronized(cache) {
            // The first call creates the map and registers a content observer on the provider URI,
            // including its descendants.
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap(16, 1.0f)
                cache.g = Any()
                contentResolver.registerContentObserver(
                    B1_2.a,
                    true,
                    com.google.android.gms.internal.clearcut.c_2(1, cache),
                )
            } else if (cache.a.getAndSet(false)) {
                // When the flag was set, every cached map is cleared, a new version token is made
                // and preloading is allowed again.
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
                cache.h = false
            }
            version = cache.g
            // Any stored key returns at once, and a stored null counts as a cached miss that
            // returns null.
            if (cache.b.containsKey(key)) {
                val cached = cache.b[key] as String?
                if (cached != null) {
                    result = cached
                }
                return result
            }
            // A key matching a known prefix is answered only from the preload and never by a
            // single-key query, even when the preload lacks it.
            for (prefix in cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        // preload every value sharing the known prefixes
                        try {
                            // The preload runs at most once per reset, because the flag set just
                            // after it is cleared only on a reset.
                            val map = j2_2.e(contentResolver, cache.i, j2_2(2))
                            if (!map.isEmpty()) {
                                val keys = map.keys
                                // Keys already present in the other four maps are dropped from the
                                // preload, so they are not added to the main cache.
                                keys.removeAll(cache.c.keys)
                                keys.removeAll(cache.d.keys)
                                keys.removeAll(cache.e.keys)
                                keys.removeAll(cache.f.keys)
                            }
                            if (!map.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = map
                                } else {
                                    cache.b.putAll(map)
                                }
                            }
                            // The flag is not set when the preload throws, so a later call with a
                            // matching key tries the preload again.
                            cache.h = true
                        } catch (e: D1_2) {
                        }
                        if (cache.b.containsKey(key)) {
                            val cached = cache.b[key] as String?
                            if (cached != null) {
                                result = cached
                            }
                        }
                    }
                    return result
                }
            }
        }

        var string: String?
        try {
            // The key is passed as the selection arguments, and a null cursor is turned into the
            // same exception as a failed connection.
            val cursor = contentResolver.query(B1_2.a, null, null, arrayOf(key), null)
                ?: throw D1_2("Failed to connect to GservicesProvider")
            string = cursor.use {
                // The value is read from column 1 of the first row, and no row yields null.
                if (it.moveToFirst()) it.getString(1) else null
            }
        } catch (e: D1_2) {
            // A failed query returns null without caching anything.
            return result
        }
        if (string != null && string.equals(null)) {
            string = null
        }
        synchronized(cache) {
            // A reset during the query replaces the token, so the stale value is not stored.
            if (version === cache.g) {
                cache.b[key] = string
            }
        }
        if (string != null) {
            result = string
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun getListFor(throwable: Throwable, create: Boolean): List<*>? {
        // Entries whose references have been queued are removed first, so the map does not keep
        // growing with them.
        val queue = secondary as ReferenceQueue<Any>
        val map = primary as ConcurrentHashMap<Any, Any>
        // drop entries whose throwable has been collected
        while (true) {
            val reference = queue.poll() ?: break
            map.remove(reference)
        }
        // Lookups build a key without the queue, while insertions build one with it.
        val list = map[Q_2(throwable, null)] as List<*>?
        if (!create) {
            return list
        }
        if (list != null) {
            return list
        }
        // Vector is used so the returned list can be appended to from several threads.
        val vector = Vector<Any>(2)
        // putIfAbsent settles races: if another thread inserted first, its list is returned and
        // this vector is discarded.
        val existing = map.putIfAbsent(Q_2(throwable, queue), vector) as List<*>?
        if (existing == null) {
            return vector
        }
        return existing
    }

    /**
     * Producers may call this concurrently because getAndSet gives each offer its own predecessor,
     * which is then linked to the new node.
     */
    @Suppress("UNCHECKED_CAST")
    override fun offer(value: Any?): Boolean {
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }

        val atomicQueueNode = g9.a_2()
        atomicQueueNode.a = value
        (primary as AtomicReference<g9.a_2>).getAndSet(atomicQueueNode).lazySet(atomicQueueNode)

        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun poll(): Any? {
        val consumerNode = secondary as AtomicReference<g9.a_2>
        val current = consumerNode.get()
        val next = current.get() as g9.a_2?

        if (next != null) {
            // The value is cleared before advancing, so the new placeholder no longer holds the
            // returned element.
            val v = next.a
            next.a = null
            consumerNode.lazySet(next)

            return v
        }

        // The queue is not empty while an offer is in flight,
        // so spin until the next pointer is set.
        if (current !== (primary as AtomicReference<g9.a_2>).get()) {
            var atomicQueueNode: g9.a_2?
            do {
                atomicQueueNode = current.get() as g9.a_2?
            } while (atomicQueueNode == null)
            val v = atomicQueueNode.a
            atomicQueueNode.a = null
            consumerNode.lazySet(atomicQueueNode)

            return v
        }

        // Null is returned only when both ends point at the same node, which means the queue is
        // empty.
        return null
    }

    /**
     * Kind 7 prints, for example, "LoaderManager{1a2b in MainActivity{3c4d}}", where the hex
     * values are identity hashes of this holder and of the owner's class.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> {
                val sb = StringBuilder(128).append("LoaderManager{")
                sb.append(Integer.toHexString(System.identityHashCode(this)))
                sb.append(" in ")
                val info = (primary as T1.s_2).javaClass
                sb.append(info.simpleName)
                sb.append("{")
                sb.append(Integer.toHexString(System.identityHashCode(info)))
                sb.append("}}")
                sb.toString()
            }
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Runs KeyTask with this holder and key on the IO dispatcher.
         */
        @JvmStatic
        suspend fun loadOnIo(holder: TypedHolder, key: String) =
            withContext(Dispatchers.IO, KeyTask(holder, key))

        /**
         * Builds a kind 14 holder with the channel in primary and the lock in secondary, which is
         * the layout releaseLock expects.
         */
        @JvmStatic
        fun createFidLock(context: Context): TypedHolder? {
            var channel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val fidFile = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(fidFile, "rw").channel

                // FileChannel.lock blocks until this process holds an exclusive lock on the whole
                // file.
                fileLock = channel.lock()

                return TypedHolder(channel, 14, fileLock)
            } catch (e: Throwable) {
                // Only I/O failures, Errors and overlapping locks are handled by returning null;
                // any other throwable is rethrown as it is.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Whatever was acquired before the failure is released, and failures during
                // release are ignored.
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        /**
         * Counts chunks of chunkSize within totalSize; for example, totalSize 5 and chunkSize 2
         * gives 2, because the trailing single item is not counted.
         */
        @JvmStatic
        fun countChunks(
            totalSize: Int,
            chunkSize: Int,
        ): Int {
            var numChunks = 0
            var currentChunkSize = 0
            for (j in 0 until totalSize)
                // The counter resets to 0 each time it reaches chunkSize, so with chunkSize 1
                // every item counts and the result equals totalSize.
                if (++currentChunkSize == chunkSize) {
                    numChunks++
                    currentChunkSize = 0
                } else if (currentChunkSize > chunkSize) {
                    numChunks++
                    currentChunkSize = 1
                }
            // After the loop this adds one only when the leftover count is already at least
            // chunkSize.
            if (currentChunkSize + 1 > chunkSize) numChunks++
            return numChunks
        }
    }
}
