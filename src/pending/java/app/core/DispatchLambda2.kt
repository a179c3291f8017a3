/*
 * Runs one of many small zero-argument actions chosen by kind and returns its result as Any?. Each
 * branch casts payload to the type that kind expects, so a wrong pairing of kind and payload fails
 * only when invoke runs, not at construction. The two secondary constructors fix kind to 18 or 22
 * and keep only their first argument as payload. Many branches only build message strings; others
 * flip shared state, group entries into a map, resume a waiting frame-clock awaiter or create
 * input objects for a view. Any kind not matched below, negative ones included, falls to the last
 * branch.
 */
package app.core

import J.B0_2
import J.a0_2
import L.c0_2
import L.d0_2
import L.o0_2
import L.v0_2

import android.content.pm.ResolveInfo
import android.graphics.Shader
import android.location.Location
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.google.android.gms.location.LocationResult

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

class DispatchLambda2 : Lambda<Any?>, () -> Any? {

    /**
     * Chooses the branch of invoke; it is set once in a constructor and never changed.
     */
    val kind: Int
    /**
     * Read only by invoke; kinds 1, 3, 12, 21, 27 and 28 accept null here, and kind 25 returns it
     * as is.
     */
    val payload: Any?

    constructor(kind: Int, payload: Any?) : super(0) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The second argument is not stored; invoke for kind 18 throws NullPointerException without
     * reading payload.
     */
    constructor(data: L.r_2, extra: c0_2) : super(0) {
        this.kind = 18
        this.payload = data
    }

    /**
     * Only data is kept and value is dropped; kind 22 later casts payload again and reads its
     * field g.
     */
    constructor(data: app.colorspace.I_2, value: Long) : super(0) {
        this.kind = 22
        this.payload = data
    }

    /**
     * The result is a String for the message kinds, Unit for the pure actions, and some other
     * object for the rest.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val eventData = payload as V.j_2
                ShowRemovalEvent(eventData, u9.u_2.a)
            }
            1 -> {
                val stringBuilder = StringBuilder()
                stringBuilder.append("Location received -> ")
                stringBuilder.append(payload as Location?)
                stringBuilder.toString()
            }
            2 -> {
                val context = (payload as B3.h).a
                I6.b_2(context, null, I6.b_2.k, i6.b_2.W, i6.e_2.c)
            }
            3 -> {
                val stringBuilder = StringBuilder()
                stringBuilder.append("Location received -> ")
                stringBuilder.append(payload as LocationResult?)
                stringBuilder.toString()
            }
            4 -> {
                // Only the length of the input array is used: three groups give a new array of
                // three null slots.
                val groups = payload as Array<U9.g_2>
                val size = groups.size
                arrayOfNulls<C2.c_2>(size)
            }
            5 -> {
                // The field a is the code placed in the message, so a code of 7 yields "Unhandled
                // error code for geofence event (7)".
                val eventData = payload as L6.a_2
                val code = eventData.a
                val stringBuilder = StringBuilder()
                stringBuilder.append("Unhandled error code for geofence event (")
                stringBuilder.append(code)
                stringBuilder.append(')')
                stringBuilder.toString()
            }
            6 -> {
                (payload as E5.d_2).a.d()
            }
            // Clears the node's field K, then calls o, n and m on it in that order and reports
            // true; kind 8 does the same through field E of another node type.
            7 -> {
                val node = payload as F.i_2
                node.K = null
                x0.f_2.o(node)
                x0.f_2.n(node)
                x0.f_2.m(node)
                true
            }
            8 -> {
                val node = payload as F.l
                node.E = null
                x0.f_2.o(node)
                x0.f_2.n(node)
                x0.f_2.m(node)
                true
            }
            9 -> {
                val timeUntil = payload as Long
                val formattedTime = Va.e_2.d(timeUntil)
                val stringBuilder = StringBuilder()
                stringBuilder.append("timeUntilBlock=")
                stringBuilder.append(formattedTime)
                stringBuilder.toString()
            }
            10 -> {
                val event = payload as G1.j_2
                G8.o_2(event)
            }
            11 -> {
                val manager = payload as I.a_2
                // Reads the Boolean held in manager.k and writes back its negation, so each invoke
                // flips it; the cast fails if the stored value is not a Boolean.
                val value = !(manager.k.getValue() as Boolean)
                manager.k.setValue(value)
                Unit
            }
            12 -> {
                val token = payload as T6.o_2?
                val stringBuilder = StringBuilder()
                stringBuilder.append("Unexpectedly got token: ")
                stringBuilder.append(token)
                stringBuilder.toString()
            }
            13 -> {
                val _data = (payload as r8.p_2).x()
                // When x() returns null the data part is left empty; otherwise every entry is
                // joined inside Map[...] using the transform I3.j_2.b.
                val string = if (_data == null) "" else {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("Map[")
                    _data.entries.joinTo(stringBuilder, transform = I3.j_2.b)
                    stringBuilder.append("]")
                    stringBuilder.toString()
                }
                val stringBuilder = StringBuilder()
                stringBuilder.append("receiving push notification with data ")
                stringBuilder.append(string)
                stringBuilder.toString()
            }
            14 -> {
                val localDrawerState = payload as a0_2
                // If b holds no density, invoke throws IllegalArgumentException naming the drawer
                // state; otherwise the density's t method is applied to a fixed value and its
                // result returned.
                val density = (localDrawerState.b.getValue() as Q0.b_2?)
                    ?: throw IllegalArgumentException("The density on BottomDrawerState ($localDrawerState) was not set. Did you use BottomDrawer with the BottomDrawer composable?")
                density.t(B0_2.a_3)
            }
            15 -> {
                val vm = payload as J3.o_2
                // When vm.e.e() is true the work goes to vm.f.c(); otherwise k3.c_2.a.d is called
                // with null and a fixed argument, and both paths return Unit.
                if (vm.e.e())
                    vm.f.c()
                else {
                    k3.c_2.a.d(null, J3.b_2.f)
                }
                Unit
            }
            16 -> {
                val holder = payload as W2.c_2
                val context = (holder.b as View).context
                // Looks up the input-method service from the view's context; the cast to a
                // non-null type throws if the lookup yields null.
                val manager = context.getSystemService("input_method")
                manager as InputMethodManager
            }
            17 -> {
                val view = (payload as e6.j_2).b as View
                BaseInputConnection(view, false)
            }
            18 -> throw NullPointerException()
            19 -> {
                val result = payload as o0_2
                val size = result.a.size
                val grouped = s.x_2(size)
                val entries = result.a
                val count = entries.size
                // Groups the entries by key; repeated keys collect their entries into one list
                for (index in 0 until count) {
                    val data = entries[index] as L.U_2
                    var obj: Any? = data
                    val additionalData = data.b
                    // Entries with a non-null b are keyed by L.T_2 built from a and b, others by a
                    // alone, so two entries with equal a but different b land under different
                    // keys.
                    val key: Any? = if (additionalData != null)
                        L.T_2(data.a, data.b)
                    else
                        data.a
                    // A non-negative result is the slot of a key already present; a negative one
                    // marks an absent key whose bitwise inverse is the slot to fill, e.g. -3
                    // inverts to 2.
                    val searchIndex = grouped.d(key)
                    val absent = searchIndex < 0
                    val existing = if (absent) null else grouped.c[searchIndex]
                    // The first entry of a key is stored as is; a stored MutableList gets later
                    // entries appended in place, and any other stored value is merged with the
                    // entry through u9.m_2.K.
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            val list = existing as MutableList<Any?>
                            list.add(obj)
                            obj = list
                        } else {
                            obj = u9.m_2.K(existing, obj)
                        }
                    }
                    // An absent key writes both the key array b and the value array c at its slot;
                    // a present key overwrites only the value.
                    if (absent) {
                        val lastIndex = searchIndex.inv()
                        grouped.b[lastIndex] = key
                        grouped.c[lastIndex] = obj
                    } else {
                        grouped.c[searchIndex] = obj
                    }
                }
                d0_2(grouped)
            }
            20 -> {
                val state = payload as L.B0_2
                // Taking the awaiter from u() and checking for shutdown both happen while holding
                // the lock state.b.
                val awaiter = synchronized(state.b) {
                    val _awaiter = state.u()
                    // A state ordered at or before ShuttingDown aborts with CancellationException
                    // whose cause is state.d, so the awaiter taken above is not resumed.
                    if ((state.r.getValue() as v0_2)
                            .compareTo(v0_2.ShuttingDown) <= 0
                    ) {
                        val cause = state.d
                        val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(cause)
                        throw e
                    }
                    _awaiter
                }
                // Resumed after the lock is released, and only if u() returned an awaiter.
                awaiter?.resume(Unit)
                Unit
            }
            21 -> {
                val state = payload as L3.b_2?
                val stringBuilder = StringBuilder()
                stringBuilder.append("updating persistent notification ")
                stringBuilder.append(state)
                stringBuilder.toString()
            }
            22 -> {
                val child = payload as app.colorspace.I_2
                (child as f0.p_2).g
            }
            23 -> {
                val resolveInfo = payload as ResolveInfo
                val stringBuilder = StringBuilder()
                stringBuilder.append("Failed to start activity for ")
                stringBuilder.append(resolveInfo.activityInfo)
                stringBuilder.toString()
            }
            24 -> {
                val holder = payload as O0.b_2
                var shader: Shader? = null
                // The shader is only taken once a specified, non-empty size is known
                if ((holder.c.getValue() as e0.f_2).a != 9205357640488583168L) {
                    val sizeState = holder.c
                    if (!e0.f_2.e((sizeState.getValue() as e0.f_2).a)) {
                        val size = (sizeState.getValue() as e0.f_2).a
                        shader = holder.a.g
                    }
                }
                shader
            }
            // Returns the payload unchanged, whatever its type and even when null.
            25 -> payload
            26 -> {
                // Builds E5.c_2 from the view model's field f with the flag true and passes it
                // with E5.b_2.g to s6.a_2.b0; the result of that call is dropped.
                val vm = payload as R3.k
                val source = vm.f
                val task = E5.c_2(source, true)
                s6.a_2.b0(E5.b_2.g, task)
                Unit
            }
            27 -> {
                val event = payload as na.l?
                val stringBuilder = StringBuilder()
                stringBuilder.append("Unhandled event: ")
                stringBuilder.append(event)
                stringBuilder.toString()
            }
            28 -> {
                // A null payload yields the text "null", since toString is called on a nullable
                // value.
                val state = payload as S3.u_2?
                state.toString()
            }
            else -> {
                // Kinds above 28 or below 0 reach this branch; the message names the schedule's
                // field i.
                val schedule = payload as q5.j_2
                "Ignoring " + schedule.i + " because schedules can't exist for less than 1 minute"
            }
        }
    }
}
