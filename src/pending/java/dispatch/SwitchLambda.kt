/*
 * A zero-argument function object whose invoke picks one of 29 branches by the integer kind (0
 * through 28) and casts payload to the type that branch expects; any other kind falls back to a
 * message about an enqueued update. Most branches are one-liners: log messages, a settings read, a
 * preferences lookup, or wrapping a fragment in a FragmentLambda. A few do real work. Kind 26
 * fetches a Pub/Sub token over the network, and kind 23 awaits a messaging token. Kind 8 builds
 * and restores a NavController for a NavHostFragment, and kind 3 delivers pending change
 * notifications from a StateObserver.
 */
package dispatch

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.renderscript.RenderScript
import android.support.v4.media.session.a_2
import api.PubSubService
import app.account.ChildIdentity
import app.account.ParentIdentity
import app.sync.UpdateInfo
import blocking.BlockingRunner
import callbacks.AwaitLambda
import calls.CallExecutor
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView
import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginView
import com.calsato.ourpactjr.ui.parentaccess.login.ParentCodeAccessLoginDialogFragment
import com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment
import com.calsato.shared.data.network.pubsub.TokenPackage
import com.google.firebase.messaging.FirebaseMessaging
import components.ComponentHolder
import connection.ConnectionStateChange
import connection.PendingCall
import diagnostics.Diagnostic
import firebase.FirebaseApp
import fragment.StateProviderLambda
import graphics.RenderScriptHolder
import kotlin.jvm.internal.Lambda
import layout.DensityHolder
import layout.DensityResult
import lookup.KeyedLookup
import navfragment.DialogFragmentNavigator
import navfragment.FragmentNavigator
import navfragment.NavHostFragment
import navigation.NavBackStackEntryState
import navigation.NavController
import navigation.NavInflater
import org.pcap4j.packet.IpPacket
import pair.ObjectPair
import app.push.PushRegistrationSync
import registration.RegistrationStore
import runnables.RunnableLambda
import saveable.SavedValueHolder
import sequence.SequenceWatcher
import settings.SettingsAccess
import snapshot.ScopeMap
import snapshot.StateObserver
import spread.SpreadAlgorithm
import state.StateRegistry
import sync.pubsub.PubSubComponents
import sync.pubsub.TokenPackage2
import sync.pubsub.UserMessage
import tasks.TaskCompletionSource
import time.Instant
import ui.FragmentLambda
import java.util.Arrays

/**
 * Only kinds 7, 15, 16, 21 and 24 and the fallback cast to nullable types, so only they accept a
 * null payload; every other kind fails at its cast on null or on a payload of the wrong type.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    // A bundle without a "type" entry yields the message ending in "null".
    28 -> "unknown credentials type from bundle: " + (payload as Bundle).getString("type")
    // Only a stored value of exactly 1 reads as true; a missing "adb_enabled" setting falls back
    // to 0 and so reads as false.
    27 -> Settings.Global.getInt(((payload as ObjectPair).second as SettingsAccess).contentResolver, "adb_enabled", 0) == 1
    26 -> {
      val components = payload as PubSubComponents
      // The identity is read once, so the type checks and the ids below all come from the same
      // object.
      val identity = components.identityProvider.identity()
      val remotePubSubApi = components.remotePubSubApi
      if (identity is ChildIdentity) {
        val userId = identity.userId
        val deviceId = identity.deviceId
        val endpoints = remotePubSubApi.endpoints
        // In this pair the second slot holds the service that builds the call and the first holds
        // the executor that runs it; the result is cast to TokenPackage.
        val call = (endpoints.second as PubSubService).childToken(userId, deviceId)
        val tokenPackage = (endpoints.first as CallExecutor).execute(call) as TokenPackage
        // Both branches copy the same four fields in the same order: token, expiration, topic and
        // subscription.
        TokenPackage2(tokenPackage.token, tokenPackage.expiration, tokenPackage.topic, tokenPackage.subscription)
      } else {
        if (identity !is ParentIdentity) {
          // Reached for a null identity or for any type other than ChildIdentity and
          // ParentIdentity.
          throw IllegalStateException("Can not get a Pub/Sub token, no parent or child identity")
        }
        val userId = identity.userId
        val deviceId = identity.deviceId
        val endpoints = remotePubSubApi.endpoints
        val call = (endpoints.second as PubSubService).parentToken(userId, deviceId)
        val tokenPackage = (endpoints.first as CallExecutor).execute(call) as TokenPackage
        TokenPackage2(tokenPackage.token, tokenPackage.expiration, tokenPackage.topic, tokenPackage.subscription)
      }
    }
    25 -> "ignoring device control message for another user: " + (payload as UserMessage).userId()
    24 -> "update config checker: " + (payload as UpdateInfo?)
    // With no identity the result is true and nothing runs. Otherwise valid starts true, and an
    // exception at either stage sets it to whether the message is exactly "INVALID_SENDER". For
    // example, a failure with "SERVICE_NOT_AVAILABLE" during setup leaves task null, skips the
    // await, leaves the store uncleared and returns false.
    23 -> {
      val sync = payload as PushRegistrationSync
      if (sync.identityProvider.identity() == null) {
        true
      } else {
        var valid = true
        val task = try {
          // The instance is fetched while holding the lock on the FirebaseMessaging class.
          val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
          }
          // The work goes to the messaging instance's executor f, and the task of completion is
          // what gets awaited below.
          val completion = TaskCompletionSource()
          messaging.f.execute(RunnableLambda(messaging, 19, completion))
          completion.task
        } catch (e: Exception) {
          valid = e.message == "INVALID_SENDER"
          null
        }
        // A failure while awaiting overwrites valid by the same rule; a successful await leaves it
        // as set during setup.
        if (task != null) {
          try {
            BlockingRunner.instance.run(null, AwaitLambda(12, task))
          } catch (e: Exception) {
            valid = e.message == "INVALID_SENDER"
          }
        }
        // The store is cleared only on success or on an "INVALID_SENDER" failure.
        if (valid) {
          (sync.registration as RegistrationStore).clear()
        }
        valid
      }
    }
    22 -> (payload as Context).getSharedPreferences("com.calsato.IdentityProvider", 0)
    21 -> "unknown user type (" + (payload as Int?) + ") for stored identity"
    // The counter advances only while it still equals expected. With expected 3, a counter at 3
    // becomes 4, and later invocations leave 4 alone, so each expected value yields at most one
    // increment.
    20 -> {
      val watcher = payload as SequenceWatcher
      val expected = watcher.expected
      val counter = watcher.counter
      if (expected == counter.current()) {
        counter.update(counter.current() + 1)
      }
      Unit
    }
    19 -> {
      val lookup = payload as KeyedLookup
      val key = lookup.key()
      lookup.source.get(key)
    }
    18 -> FragmentLambda(2, payload as ParentAccessRemovalFragment)
    17 -> Settings.Global.getInt((payload as ReconfigureFragment).settingsAccess.contentResolver, "adb_enabled", 0) == 1
    16 -> "unknown packet type: " + (payload as IpPacket?)
    // A null array prints as "null" after the prefix.
    15 -> "first15Pixels=".plus(Arrays.toString(payload as IntArray?))
    14 -> (payload as RenderScriptHolder).provider.get() as RenderScript
    13 -> FragmentLambda(1, payload as ParentCodeAccessLoginDialogFragment)
    12 -> {
      (payload as ParentAccessLoginView).onLoginClicked()
      Unit
    }
    11 -> {
      val change = payload as ConnectionStateChange
      "connectionState: " + change.name + " (" + change.from + " -> " + change.to + "): " + change.cause
    }
    // The name is cast to a nullable String, so a missing name gives ":null:onSuccess".
    10 -> ":" + ((payload as PendingCall).name as String?) + ":onSuccess"
    // Each invocation asks the factory for a new component.
    9 -> (payload as ComponentHolder).component.factory.create()
    8 -> {
      val fragment = payload as NavHostFragment
      // Fails with IllegalStateException before the fragment has a context, before any controller
      // state is touched.
      val context = checkNotNull(fragment.context) { "NavController cannot be created before the fragment is attached" }
      val navController = NavController(context)
      // The shared observer is removed from the previous owner before it is added to the fragment,
      // so it never watches two lifecycles.
      if (fragment != navController.lifecycleOwner) {
        val observer = navController.lifecycleObserver
        navController.lifecycleOwner?.lifecycle?.removeObserver(observer)
        navController.lifecycleOwner = fragment
        fragment.lifecycleRegistry.addObserver(observer)
      }
      val viewModelStore = fragment.viewModelStore
      // The view model is replaced only when it differs from what a_2.n returns for the fragment's
      // store; a non-empty backQueue at that point makes check throw.
      if (navController.viewModel != a_2.n(viewModelStore)) {
        check(navController.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
        navController.viewModel = a_2.n(viewModelStore)
      }
      val navigatorProvider = navController.navigatorProvider
      // Both navigators are registered before any saved state or graph is applied to the
      // controller.
      navigatorProvider.addNavigator(DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager))
      val fragmentContext = fragment.requireContext()
      val childFragmentManager = fragment.childFragmentManager
      val fragmentId = fragment.fragmentId
      // Without an id of its own the fragment uses the default container id
      val containerId = if (fragmentId == 0 || fragmentId == -1) 2131296674 else fragmentId
      navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, childFragmentManager, containerId))
      // When this returns null, nothing is restored and the controller starts fresh.
      val savedState = (fragment.savedStateController.registry as StateRegistry).consumeRestoredState("android-support-nav:fragment:navControllerState")
      if (savedState != null) {
        // The class loader is set before any parcelable is read from the bundle.
        savedState.classLoader = context.classLoader
        navController.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
        navController.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
        val backStackStates = navController.backStackStates
        backStackStates.clear()
        val backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
        val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
        // The two lists are paired by position: dest ids [10, 20] with ids ["a", "b"] map 10 to
        // "a" and 20 to "b". backStackIds therefore needs at least as many entries as
        // backStackDestIds.
        if (backStackDestIds != null && backStackIds != null) {
          var index = 0
          for (destId in backStackDestIds) {
            navController.backStackMap.put(destId, backStackIds[index])
            index++
          }
        }
        // Each listed id names its own parcelable array under the prefixed key. Ids without an
        // array are skipped, and entries keep their saved order.
        val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
        if (stateIds != null) {
          for (id in stateIds) {
            val states = savedState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
            if (states != null) {
              val entries = ArrayDeque<NavBackStackEntryState>(states.size)
              for (parcelable in states) {
                entries.addLast(parcelable as NavBackStackEntryState)
              }
              backStackStates.put(id, entries)
            }
          }
        }
        navController.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
      }
      (fragment.savedStateController.registry as StateRegistry).registerProvider("android-support-nav:fragment:navControllerState", StateProviderLambda(3, navController))
      // A restored graph id overrides the fragment's field. The provider registered just below
      // saves it again on the next save.
      val graphState = (fragment.savedStateController.registry as StateRegistry).consumeRestoredState("android-support-nav:fragment:graphId")
      if (graphState != null) {
        fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
      }
      (fragment.savedStateController.registry as StateRegistry).registerProvider("android-support-nav:fragment:graphId", StateProviderLambda(4, fragment))
      // A non-zero graphId on the fragment wins. Only otherwise are the arguments' graph id and
      // start arguments used, and when both ids are 0 no graph is set.
      val graphId = fragment.graphId
      val navInflater = navController.navInflaterLazy
      if (graphId != 0) {
        navController.setGraph((navInflater.value as NavInflater).inflate(graphId), null)
      } else {
        val arguments = fragment.arguments
        val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
        val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
        if (argumentGraphId != 0) {
          navController.setGraph((navInflater.value as NavInflater).inflate(argumentGraphId), startDestinationArgs)
        }
      }
      navController
    }
    7 -> "${payload as SpreadAlgorithm?} spread algorithm not yet supported, falling back to RANDOM"
    6 -> {
      val navController = payload as NavController
      // Each invocation builds a new inflater from the controller's context and navigator
      // provider.
      NavInflater(navController.context, navController.navigatorProvider)
    }
    5 -> {
      (payload as OnboardingLoginView).onLoginClicked()
      Unit
    }
    4 -> (payload as Diagnostic).toString()
    // The outer loop repeats while drainChanges returns true, so changes that arrive during a pass
    // get another pass. The flag makes a nested invoke on the same thread skip the inner work,
    // since the monitor is reentrant.
    3 -> {
      do {
        val observer = payload as StateObserver
        synchronized(observer.scopeMaps) {
          if (!observer.sendingNotifications) {
            observer.sendingNotifications = true
            try {
              val scopeMaps = observer.scopeMaps
              val size = scopeMaps.size
              if (size > 0) {
                val content = scopeMaps.content
                var index = 0
                do {
                  val scopeMap = content[index] as ScopeMap
                  val invalidated = scopeMap.invalidated
                  val elements = invalidated.elements
                  val metadata = invalidated.metadata
                  // Each metadata long packs eight one-byte slots. Groups 0 through size-2 are
                  // scanned, and fewer than two longs means no group is scanned.
                  val lastIndex = metadata.size - 2
                  if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                      var slots = metadata[group]
                      // Skip groups in which no slot is full
                      if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group before lastIndex gives 8 slots. For the group at lastIndex,
                        // (0).inv() is -1, and -1 ushr 31 is 1, which gives 7. So with lastIndex
                        // 2, groups 0 and 1 scan 8 slots each and group 2 scans 7, then the loop
                        // breaks.
                        val count = 8 - (group - lastIndex).inv().ushr(31)
                        for (slot in 0 until count) {
                          // A full slot has its high bit clear
                          if ((slots and 0xffL) < 128L) {
                            // Group 2, slot 3 maps to element (2 shl 3) + 3 = 19.
                            scopeMap.onChanged(elements[(group shl 3) + slot])
                          }
                          // Moves the next slot's byte into the low eight bits for the test above.
                          slots = slots shr 8
                        }
                        if (count != 8) {
                          break
                        }
                      }
                      if (group == lastIndex) {
                        break
                      }
                      group++
                    }
                  }
                  // The set is cleared after its elements are reported, so each element is
                  // reported once per pass.
                  invalidated.clear()
                } while (++index < size)
              }
            } finally {
              // Runs even if onChanged throws, so later invocations are not skipped forever.
              observer.sendingNotifications = false
            }
          }
        }
      } while (StateObserver.drainChanges(payload as StateObserver))
      Unit
    }
    2 -> {
      val holder = payload as SavedValueHolder
      val saver = holder.saver
      val value = holder.value
      // A null value throws IllegalArgumentException before the saver runs; otherwise the result
      // is whatever save returns.
      require(value != null) { "Value should be initialized" }
      saver.save(holder, value)
    }
    1 -> DensityResult((payload as DensityHolder).density)
    0 -> normalizeSizeAndScale(payload as EventSource)
    else -> "enqueuing update for execution at " + (payload as Instant?)
  }
}
