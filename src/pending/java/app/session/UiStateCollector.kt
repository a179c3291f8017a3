/*
 * Implements one FlowCollector whose emit does a different job per mode, and primary and secondary
 * hold whatever that mode casts them to. Modes 3, 8 and 9 recolour views from an emitted theme
 * number, and the final branch writes a default theme to the activity's data store before passing
 * the stored value on. Modes 4, 5 and 6 wrap downstream emission: they record a failure, forward
 * only while a predicate holds, or capture the first match, and the last two stop collection with
 * AbortFlowException. Mode 2 routes Compose interactions into a ripple instance, mode 7 sends
 * SharingCommand.START once, and modes 0 and 1 forward a status or a preference value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import E8.A_2
import E8.o_2
import I.t_2
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import colors.ThemeColors
import com.calsato.ourpactjr.MainActivity
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.ui.components.assign.AssignView
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import settings.dataStore
import source.StatusSource

/**
 * Each mode casts primary and secondary itself, so a mode paired with the wrong arguments fails
 * with ClassCastException on the first emit.
 */
class UiStateCollector(
    private val primary: Any?,
    private val mode: Int,
    private val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Sends START only the first time count is positive, using primary as a shared flag; zero or
     * negative counts do nothing. Example: counts 0, 1, 2 send START once, on 1.
     */
    suspend fun emitStartOnce(count: Int) {
        if (count > 0) {
            val started = primary as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emit suspends, so a call made during that emission
                // already sees true.
                started.element = true
                (secondary as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                (primary as StatusListener).onStatus(secondary as StatusSource, value as Status)
            }
            1 -> {
                val preferences = value as Preferences
                (primary as FlowCollector<Any?>).emit(o_2(preferences[A_2.a]))
            }
            2 -> {
                val interaction = value as Interaction
                val scope = secondary as CoroutineScope
                val instance = primary as RippleIndicationInstance
                // A press starts a ripple in scope, and releases and cancels fall through to
                // removeRipple. Every other interaction goes to the state-layer branch, which
                // returns before removeRipple.
                if (interaction is PressInteraction.Press) {
                    instance.addRipple(interaction, scope)
                } else {
                    val press = when (interaction) {
                        is PressInteraction.Release -> interaction.press
                        is PressInteraction.Cancel -> interaction.press
                        else -> {
                            // Tracks hover, focus and drag interactions and animates the state layer alpha.
                            val stateLayer = instance.stateLayer
                            // Holds hover, focus and drag interactions that have not ended, in
                            // start order; an end event removes its matching start.
                            val interactions = stateLayer.interactions
                            // Interactions of any other type return here and leave the state layer
                            // unchanged.
                            when (interaction) {
                                is HoverInteraction.Enter -> interactions.add(interaction)
                                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                                is FocusInteraction.Focus -> interactions.add(interaction)
                                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                                is DragInteraction.Start -> interactions.add(interaction)
                                is DragInteraction.Stop -> interactions.remove(interaction.start)
                                is DragInteraction.Cancel -> interactions.remove(interaction.start)
                                else -> return
                            }
                            // Example: hover enter then focus gives [hover, focus], so focus
                            // becomes current; ending the focus leaves hover as the last entry.
                            val newInteraction = interactions.lastOrNull()
                            // Alpha is animated only when the last active interaction changes, so
                            // removing an earlier entry starts no animation.
                            if (stateLayer.currentInteraction != newInteraction) {
                                if (newInteraction != null) {
                                    // The target is taken from the event just received, not from
                                    // newInteraction, using the matching field of rippleAlpha.
                                    val targetAlpha = when (interaction) {
                                        is HoverInteraction.Enter -> stateLayer.rippleAlpha.value.hoveredAlpha
                                        is FocusInteraction.Focus -> stateLayer.rippleAlpha.value.focusedAlpha
                                        is DragInteraction.Start -> stateLayer.rippleAlpha.value.draggedAlpha
                                        else -> 0.0f
                                    }
                                    // Focus and drag starts fade in over a 45 ms linear tween, and
                                    // hover and any other start use t_2.a.
                                    val incomingSpec = when (newInteraction) {
                                        is HoverInteraction.Enter -> t_2.a
                                        is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                        is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                        else -> t_2.a
                                    }
                                    // The animation runs in its own coroutine on scope, so emit
                                    // returns without waiting for it.
                                    scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                                } else {
                                    val previous = stateLayer.currentInteraction
                                    // The fade-out spec follows the interaction that was current,
                                    // and only a drag uses the 150 ms linear tween.
                                    val outgoingSpec = when (previous) {
                                        is HoverInteraction.Enter -> t_2.a
                                        is FocusInteraction.Focus -> t_2.a
                                        is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                                        else -> t_2.a
                                    }
                                    scope.launch { stateLayer.animatedAlpha.animateTo(0f, outgoingSpec) }
                                }
                                // Set after launching, so the next event is compared against the
                                // interaction now animated.
                                stateLayer.currentInteraction = newInteraction
                            }
                            return
                        }
                    }
                    // A release or cancel ends the ripple of the press it carries.
                    instance.removeRipple(press)
                }
            }
            3 -> {
                val theme = (value as Number).toInt()
                val view = primary as AssignView
                // headerColor is updated first, and each lookup below falls back to
                // textColorFor(theme) when headerColor.d() yields null.
                view.headerColor.k(ThemeColors.textColorFor(theme))
                val context = secondary as Context
                // ContextCompat.getColor reads its argument as a colour resource id, so both
                // headerColor and textColorFor must supply resource ids.
                view.currentHeader.setTextColor(
                    ContextCompat.getColor(context, (view.headerColor.d() as Int?) ?: ThemeColors.textColorFor(theme))
                )
                view.assignHeader.setTextColor(
                    ContextCompat.getColor(context, (view.headerColor.d() as Int?) ?: ThemeColors.textColorFor(theme))
                )
                view.divider.setBackgroundColor(
                    ContextCompat.getColor(context, (view.headerColor.d() as Int?) ?: ThemeColors.textColorFor(theme))
                )
            }
            // The failure is stored in secondary's ObjectRef and rethrown unchanged, so the ref
            // keeps the last downstream exception for whoever holds it.
            4 -> {
                // Records the downstream failure before rethrowing it.
                try {
                    (primary as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (secondary as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            // Values pass downstream while predicate returns true, and the first false throws
            // AbortFlowException owned by this collector. Example: predicate "below 3" on 1, 2, 3,
            // 1 forwards 1 and 2, then aborts at 3.
            5 -> {
                val predicate = primary as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (secondary as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            // Stores the first matching value and aborts. Non-matching values are dropped, and
            // when nothing matches the ref keeps its earlier content.
            6 -> {
                val predicate = primary as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Any Number is truncated by toInt before the positive check.
            7 -> emitStartOnce((value as Number).toInt())
            8 -> {
                // Paints the reassign content with the theme's background colour; requireContext
                // throws if the fragment is not attached.
                val theme = (value as Number).toInt()
                (primary as View).findViewById<ConstraintLayout>(R.id.reassign_fragment_content)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            (secondary as ReassignFragment).requireContext(),
                            ThemeColors.backgroundColorFor(theme)
                        )
                    )
            }
            // Background colour goes to the content layout, and the theme's text colour goes to
            // two text views, one view's background and two radio buttons.
            9 -> {
                val theme = (value as Number).toInt()
                val view = primary as View
                val content: View = view.findViewById<ConstraintLayout>(2131296427)
                val fragment = secondary as ParentAccessRemovalFragment
                content.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), ThemeColors.backgroundColorFor(theme))
                )
                view.findViewById<TextView>(2131296924)
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<TextView>(2131296921)
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<View>(2131296481)
                    .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<AppCompatRadioButton>(2131296755)
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<AppCompatRadioButton>(2131296754)
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
            }
            else -> {
                // Stores a theme when none is saved yet, then emits the stored theme.
                val preferences = value as Preferences
                // The value comes from the snapshot received, so on the pass that writes the
                // default it is still null; 0 appears in snapshots read after the edit.
                val collector = primary as FlowCollector<Any?>
                // edit suspends until the write completes, so the default 0 is stored before emit
                // runs, and an existing value, including 0, is never overwritten.
                if (!preferences.contains(intPreferencesKey("theme_key"))) {
                    (secondary as MainActivity).dataStore.edit { settings ->
                        settings[intPreferencesKey("theme_key")] = 0
                    }
                }
                collector.emit(preferences[intPreferencesKey("theme_key")])
            }
        }
    }
}
