/*
 * Runs one of eighteen deferred actions chosen by kind, and any other kind takes the final branch.
 * Every input comes from three untyped slots that are fixed at construction and cast inside the
 * branch, so a wrong slot type fails only when invoke runs. The secondary constructors build
 * instances for kinds 8, 10 and 3 from typed parameters. Some branches return a value: log text, a
 * login model, a Boolean, a Float or a NetworkClient. The others return Unit after changing the
 * objects passed in, and kind 1 may return null.
 */
package app.dispatch

import B.T_2
import L.H0_2
import L.U0_2
import L.c0_2
import L.e0_2
import L.j0_2
import P1.X_2
import allowance.AllowanceState
import android.content.Context
import android.net.ConnectivityManager
import auth.AuthScheme
import com.calsato.shared.data.network.mappers.toModel
import config.ClientConfig
import connectivity.ConnectivityMonitor
import crypto.PasswordHashException
import crypto.SecurityProviders
import devices.DeviceActions
import errors.ApiError
import errors.ApiException
import http.NetworkClient
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.NoSuchElementException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import login.LoginInteractor
import network.NetworkModule
import org.spongycastle.util.encoders.Base64
import playback.PauseEvent
import playback.PlayEvent
import playback.PlaybackMachine
import playback.ToggleState
import requests.RequestRunner
import service.RequestOptions
import work.RunTaskBlock
import work.WorkTask
import x.Z0_2
import x0.K_2
import x0.Y_2

class BranchingLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The third parameter becomes firstArg, the first becomes secondArg and the second becomes
     * thirdArg.
     */
    constructor(g: G_2, e0: e0_2, e01: e0_2) : this(e01, g, e0, 8)
    /**
     * Stores u0 as firstArg, g as secondArg and u01 as thirdArg for kind 10.
     */
    constructor(g: G_2, u0: U0_2, u01: U0_2) : this(u0, g, u01, 10)
    /**
     * Keeps the first three parameters in order for kind 3; c is not stored.
     */
    constructor(r: L.r_2, m0: M.a_2, r1: H0_2, c: c0_2) : this(r, m0, r1, 3)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val content = thirdArg as c_2
            val value = (firstArg as U0_2).value as j_2
            val state = secondArg as G_2
            // The range is read from state at invoke time, then paired with value in a T_2 for
            // m_2.
            val range = (state.d.e as B.A_2).value as M9.d_2
            m_2(state, value, content, T_2(range, value))
        }
        1 -> {
            val d0 = C.f_2.y0(firstArg as C.f_2, secondArg as Y_2, thirdArg as () -> e0.d_2?)
            // A null from C.f_2.y0 ends the branch with null before node is read.
            if (d0 == null) null else {
                val node = (firstArg as C.f_2).p
                // Q0.i_2.a must not report node.B equal to 0L here; otherwise the branch throws
                // instead of passing a value to d0.f.
                if (Q0.i_2.a(node.B, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // the xor flips the sign bit of both packed floats, negating the offset
                d0.f(node.C0(d0, node.B) xor -9223372034707292160L)
            }
        }
        2 -> "Updating blockManager with accessState=${firstArg} directives=${secondArg} systemAcl=${thirdArg}"
        3 -> {
            val composer = firstArg as L.r_2
            val writer = composer.L_3
            val changeList = secondArg as M.a_2
            val newState = thirdArg as H0_2
            val previousChangeList = writer.b
            try {
                // Each field is saved before it changes and restored in a finally nested to match.
                // The restores run innermost first (writer.e, then composer.F, n and u, then
                // writer.b), whatever is thrown inside.
                writer.b = changeList
                val savedF = composer.F
                val savedN = composer.n
                val savedU = composer.u
                composer.n = null
                composer.u = null
                try {
                    composer.F = newState
                    val savedE = writer.e
                    try {
                        writer.e = false
                        // always fails; the saved state is restored on the way out
                        throw NullPointerException()
                    } finally {
                        writer.e = savedE
                    }
                } finally {
                    composer.F = savedF
                    composer.n = savedN
                    composer.u = savedU
                }
            } finally {
                writer.b = previousChangeList
            }
        }
        4 -> {
            val deviceService = (firstArg as DeviceActions).deviceService
            val deviceId = secondArg as String
            val childId = thirdArg as String
            // The work is a RequestLambda of kind 10 over the service and both ids, and whatever
            // RequestRunner.run returns is the result of invoke.
            RequestRunner.run(RequestOptions.DEFAULT, RequestLambda(deviceService, deviceId, childId, 10))
        }
        5 -> {
            val allowanceState = firstArg as AllowanceState
            val playbackState = secondArg as ToggleState
            val machine = thirdArg as PlaybackMachine

            // A transition is sent only when the toggle is not already moving the other way. For
            // example, ALLOWANCE_PLAYING with ATTEMPTING_TO_PAUSE sends nothing, and any other
            // allowance state also sends nothing.
            if (allowanceState == AllowanceState.ALLOWANCE_PLAYING && playbackState != ToggleState.ATTEMPTING_TO_PAUSE) {
                machine.transition(PlayEvent())
            } else if (allowanceState == AllowanceState.ALLOWANCE_PAUSED && playbackState != ToggleState.ATTEMPTING_TO_PLAY) {
                machine.transition(PauseEvent())
            }
            Unit
        }
        6 -> {
            val list = firstArg as List<*>
            for (index in list.indices) {
                // as? makes parentData null for elements whose i() is not U0.k. Those skip the
                // scope and callbacks, but the null is still added to thirdArg's f, so f gains one
                // entry per element.
                val parentData = (list[index] as v0.E_2).i() as? U0.k
                if (parentData != null) {
                    val scope = U0.e_2(parentData.a.a)
                    // parentData.b fills the new scope first, so every callback it put in scope.b
                    // is then called with secondArg.
                    parentData.b.invoke(scope)
                    val state = secondArg as U0.r_2
                    for (callback in scope.b as ArrayList<(U0.r_2) -> Unit>) {
                        callback(state)
                    }
                }
                (thirdArg as U0.p_2).f.add(parentData)
            }
            Unit
        }
        7 -> {
            val repository = (firstArg as LoginInteractor).sessionRepository
            val email = secondArg as String
            val lowercase = email.lowercase(Locale.getDefault())
            val password = thirdArg as String
            // The salt is the lowercased e-mail in UTF-8. 2048 PBKDF2 iterations give a 256-bit
            // key, sent as Base64 text after a $2$ prefix.
            val bytes = lowercase.lowercase(Locale.getDefault()).toByteArray(StandardCharsets.UTF_8)
            val encoded = try {
                val tag = Base64.encode(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256", SecurityProviders.providerName.value as String)
                        .generateSecret(PBEKeySpec(password.toCharArray(), bytes, 2048, 256)).encoded
                )
                String(tag)
            } catch (e: GeneralSecurityException) {
                throw PasswordHashException(e)
            }
            val passwordHash = "\$2\$" + encoded
            try {
                // Both attempts pass the API response through toModel, so either path returns the
                // same model type.
                toModel(repository.api.login(lowercase, passwordHash, AuthScheme.HASH_2))
            } catch (e: ApiException) {
                // The retry, made only for UNSUPPORTED_AUTH_SCHEME, sends the e-mail as typed and
                // the raw password with no scheme. Other ApiExceptions propagate.
                if (e.error != ApiError.UNSUPPORTED_AUTH_SCHEME) throw e
                toModel(repository.api.login(email, password, null))
            }
        }
        8 -> {
            // || short-circuits: d() runs first, and each stored Boolean is read only while
            // everything before it was false.
            val forward = (secondArg as G_2).d() || (thirdArg as e0_2).value as Boolean ||
                (firstArg as U0_2).value as Boolean
            forward
        }
        9 -> {
            // All three stored values are read as Number and narrowed to Float.
            x2.y_2.i(
                ((firstArg as U0_2).value as Number).toFloat(),
                ((secondArg as U0_2).value as Number).toFloat(),
                ((thirdArg as U0_2).value as Number).toFloat()
            )
        }
        10 -> {
            val state = secondArg as G_2
            val info = state.b()
            var fraction = 0.0f
            // When info.m is 0 or item is null the result is 0.0f. Because info.m is the divisor
            // below, this guard keeps it nonzero.
            if (info.m != 0) {
                val item = (firstArg as U0_2).value as w_2?
                if (item != null) {
                    val viewport = (state.d.c as j0_2).g()
                    val itemSize = item.n
                    val leading = if (itemSize == 0) 0.0f else viewport.toFloat() / itemSize
                    val items = info.j
                    val last = u9.l.c0(items) as w_2
                    val end = info.l_2 - info.p
                    val lastSize = last.n
                    // When lastSize is 0, fraction stays 0, so trailing becomes 1.
                    if (lastSize != 0) {
                        fraction = (end - last.m).toFloat() / lastSize
                    }
                    val trailing = 1.0f - fraction
                    // Example: 10 items, flag false, viewport 1000 and item.n 200 give leading
                    // 5.0. Then end 950, last.m 900 and lastSize 100 give fraction 0.5 and
                    // trailing 0.5. With info.m 20 the result is (10 - 0 - 5 - 0.5) / 20 = 0.225.
                    fraction = (items.size - (if ((thirdArg as U0_2).value as Boolean) 1 else 0) - leading - trailing) / info.m
                }
            }
            fraction
        }
        11 -> {
            // !! throws NullPointerException when b is null, before secondArg is read.
            val scope = (firstArg as fa.e_2).b!!
            val parameters = (secondArg as fa.m_2).a()
            val definition = thirdArg as fa.a_2
            scope.n(definition.h.d, parameters)
        }
        12 -> {
            val context = secondArg as Context
            val task = thirdArg as WorkTask
            val dispatcher = R9.J_2.b
            val block = RunTaskBlock(context, task, null)
            // Hands the scope, R9.J_2.b and the RunTaskBlock to R9.B_2.u, drops what it returns
            // and yields Unit.
            R9.B_2.u(firstArg as R9.z_2, dispatcher, null, block, 2)
            Unit
        }
        13 -> {
            val client = (firstArg as NetworkModule).client.value as I8.M_2
            // The "connectivity" key is Context.CONNECTIVITY_SERVICE. Each invoke builds a new
            // ConnectivityMonitor and NetworkClient.
            val systemService = (secondArg as Context).getSystemService("connectivity") as ConnectivityManager
            NetworkClient(client, ConnectivityMonitor(systemService), thirdArg as ClientConfig)
        }
        14 -> {
            val renderer = (secondArg as w.o_2).w
            val node = thirdArg as x0.F_2
            // The outline reaches the caller through the ObjectRef, while invoke itself returns
            // Unit.
            val outline = renderer.b(node.a.c(), node.layoutDirection, node)
            (firstArg as Ref.ObjectRef<Any?>).element = outline
            Unit
        }
        15 -> {
            val node = firstArg as x.k
            val requests = node.x_3
            while ((requests.b as N.d_2).p()) {
                val vector = requests.b as N.d_2
                if (vector.o()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Entries are taken from the end. Each one whose bounds are null or pass node.A0
                // against node.B is removed and gets b.m(Unit). The first non-null bounds that
                // fail stop the loop, leaving that entry and all earlier ones queued.
                val bounds = (vector.a[vector.c - 1] as x.h).a.invoke() as e0.d_2?
                if (bounds != null && !node.A0(bounds, node.B)) {
                    break
                }
                (vector.r(vector.c - 1) as x.h).b.m(Unit)
            }
            // A is cleared only when z0 gives bounds that pass A0; null bounds leave it set.
            if (node.A) {
                val bounds = node.z0()
                if (bounds != null && node.A0(bounds, node.B)) {
                    node.A = false
                }
            }
            (secondArg as Z0_2).e = x.k.y0(node, thirdArg as x.d_2)
            Unit
        }
        16 -> {
            val node = firstArg as x0.I_2
            val delegate = node.F
            // First pass: every child's h moves into g and h is reset to Int.MAX_VALUE, so a later
            // pass can tell which children got a new h. A j of 2 becomes 3, and B.s!! throws if a
            // child has none.
            delegate.j = 0
            val children = delegate.a.t()
            val count = children.c
            if (count > 0) {
                val items = children.a
                var i = 0
                do {
                    val child = (items[i] as x0.D_2).B.s!!
                    child.g = child.h
                    child.h = Int.MAX_VALUE
                    if (child.j == 2) child.j = 3
                    i++
                } while (i < count)
            }
            val refreshed = node.F
            val children2 = refreshed.a.t()
            val count2 = children2.c
            if (count2 > 0) {
                val items2 = children2.a
                var i2 = 0
                do {
                    val child = (items2[i2] as x0.D_2).B.s!!
                    // Clears x.d on every child, so the last pass copies only values set after
                    // this point.
                    child.x.d = false
                    i2++
                } while (i2 < count2)
            }
            val lookahead = node.m().Y
            val other = thirdArg as K_2
            // While node.m().Y exists, its h flag is copied onto every entry of other.a for the
            // f0().f() call, and those entries are reset to false afterward.
            if (lookahead != null) {
                val flag = lookahead.h
                val list = other.a.m()
                var i3 = 0
                while (i3 < list.size) {
                    ((list[i3] as x0.D_2).A.d as Y_2).y0()?.h = flag
                    i3++
                }
            }
            (secondArg as x0.N_2).f0().f()
            if (node.m().Y != null) {
                val list = other.a.m()
                var i4 = 0
                while (i4 < list.size) {
                    ((list[i4] as x0.D_2).A.d as Y_2).y0()?.h = false
                    i4++
                }
            }
            val layoutNode = refreshed.a
            val children3 = layoutNode.t()
            val count3 = children3.c
            if (count3 > 0) {
                val items3 = children3.a
                var i5 = 0
                do {
                    val child = (items3[i5] as x0.D_2).B.s!!
                    val previous = child.g
                    val current = child.h
                    // Z() runs for children that had an h before and still hold Int.MAX_VALUE, for
                    // example g 5 and h Int.MAX_VALUE. A child at Int.MAX_VALUE both times is
                    // skipped.
                    if (previous != current && current == Int.MAX_VALUE) child.Z()
                    i5++
                } while (i5 < count3)
            }
            val children4 = layoutNode.t()
            val count4 = children4.c
            if (count4 > 0) {
                val items4 = children4.a
                var i6 = 0
                do {
                    val child = (items4[i6] as x0.D_2).B.s!!
                    // The last pass copies x.d into x.e, so x.e holds what was set since the
                    // second pass.
                    child.x.e = child.x.d
                    i6++
                } while (i6 < count4)
            }
            Unit
        }
        // The result of u0 is discarded, and invoke returns Unit.
        17 -> {
            (firstArg as Y_2).u0(secondArg as f0.q_2, thirdArg as i0.b_2).let { Unit }
        }
        else -> {
            // Any kind outside 0 to 17, negatives included, lands here.
            val view = firstArg as y0.a_2
            view.removeOnAttachStateChangeListener(secondArg as X_2)
            val listener = thirdArg as v.x_2
            // After secondArg comes off the view, the listener in thirdArg is removed from
            // na.l.o(view).a.
            na.l.o(view).a.remove(listener)
            Unit
        }
    }
}
