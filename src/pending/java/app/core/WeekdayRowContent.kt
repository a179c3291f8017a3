/*
 * Holds the arguments of one composable call in a single Function2<Composer, Int, Unit> object and
 * replays that call whenever Compose invokes it, with the int mode picking which of eight branches
 * runs. Modes 0–5 and the fallback forward the four stored objects, cast per branch, to another
 * composable with a forced changed mask. Mode 6 is the heavy path: it lays out seven day cells
 * inside a ConstraintLayoutScope and remembers, for each cell, a click action and a constraint
 * block in the composer's slot table. The secondary constructors fix the mode and decide which
 * field holds which argument, so invoke must cast each field the way its constructor stored it.
 */
package app.core

import app.layout.SingleRefConstraints
import app.theme.WeekDimens
import app.util.UiUtils
import app.week.DayClickAction
import app.week.NeighborConstraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction0

/**
 * The four Any? fields are positional slots whose meaning changes with mode; under mode 3, for
 * instance, the field named state carries a String label and callback carries the State.
 * changedFlags is the caller's Compose changed mask, kept for replay. Lambda<Unit>(2) declares
 * arity two, matching invoke(composer, changed).
 */
class WeekdayRowContent(
    @JvmField val first: Any?,
    @JvmField val modifier: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds the week-row case, mode 6: first holds the layout scope, modifier holds the selected
     * day, state holds the shared State and callback holds the day-click function. The action
     * argument is not stored.
     */
    constructor(
        scope: ConstraintLayoutScope,
        action: Function0<Unit>,
        changedFlags: Int,
        selectedDay: Va.d_2,
        state: State<*>,
        onDayClick: Function1<Va.d_2, Unit>,
    ) : this(scope, selectedDay, state, onDayClick, changedFlags, 6)

    /**
     * Builds mode 7, which falls to the else branch; first holds the day and modifier holds the
     * real Modifier, the reverse of the mode 6 order.
     */
    constructor(
        modifier: Modifier,
        day: Va.d_2,
        state: State<*>,
        onDayClick: Function1<Va.d_2, Unit>,
        changedFlags: Int,
    ) : this(day, modifier, state, onDayClick, changedFlags, 7)

    /**
     * Builds mode 3: onClick goes into first, the label into state and the State into callback,
     * and invoke's mode 3 branch unpacks them in that crossed order for ClickableRow.
     */
    constructor(
        modifier: Modifier,
        label: String,
        state: State<*>,
        onClick: Function0<Unit>,
        changedFlags: Int,
    ) : this(onClick, modifier, label, state, changedFlags, 3)

    /**
     * Compose calls this on recomposition; changed is the mask for this call and only mode 6 reads
     * it, while the other branches derive their mask from the stored changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Each forwarding branch ORs in bit 0 before updateChangedFlags; in the Compose
            // changed-mask convention that low bit forces the callee to run rather than skip. For
            // changedFlags 0x800 the callee receives a mask built from 0x801.
            0 -> { val flags = updateChangedFlags(changedFlags or 1); UiUtils.composeLayout(first as KFunction0<Unit>, modifier as androidx.compose.ui.Modifier, state as Any, callback as Function2<Composer, Int, Unit>, composer, flags) }
            1 -> { val flags = updateChangedFlags(changedFlags or 1); CloseableUtils.bindContent(first as Any, modifier as Any, state as Any, callback as Any, composer, flags) }
            2 -> { val flags = updateChangedFlags(changedFlags or 1); val st = state as State<*>; AboutContent(first as Any, modifier as Any, st, callback as String, composer, flags) }
            // The casts must mirror the third constructor's layout: modifier is a Modifier, state
            // a String, callback a State and first the click function; any mismatch throws
            // ClassCastException at recomposition.
            3 -> { val flags = updateChangedFlags(changedFlags or 1); ClickableRow(modifier as androidx.compose.ui.Modifier, state as String, callback as State<*>, first as Function0<Unit>, composer, flags) }
            4 -> { val flags = updateChangedFlags(changedFlags or 1); Preconditions.checkContent(first as Any, modifier as androidx.compose.ui.Modifier, state as Any, callback as Any, composer, flags) }
            5 -> { val flags = updateChangedFlags(changedFlags or 1); ServiceLocator.displayContent(first as Any, modifier as androidx.compose.ui.Modifier, state as Any, callback as Any, composer, flags) }
            // Kotlin evaluates this as ((changed and 0xb) xor 2); with changed = 2 the result is
            // 0, so if the composer is also skipping, the whole row is skipped through
            // skipToGroupEnd. Any other low bits, such as changed = 3, which gives 1, make the
            // body run.
            6 -> if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
                // Seven day cells, Sunday to Saturday, each constrained against its neighbours
                val scope = first as ConstraintLayoutScope
                // Resetting the scope before createRefs makes the refs come out the same on each
                // pass, so the remembered constraint blocks below, which are keyed on those refs,
                // stay valid instead of being rebuilt every time.
                scope.reset()
                // Opens the outer group that closes at the end of this branch; every start/end
                // pair in between must stay balanced and in the same order, or the composer's slot
                // positions shift between compositions.
                composer.startReplaceableGroup(425546326)
                // Destructures seven references from createRefs; this order fixes which ref
                // belongs to which day in the constraint blocks.
                val (sundayRef, mondayRef, tuesdayRef, wednesdayRef, thursdayRef, fridayRef, saturdayRef) = scope.createRefs()
                // Isolates bits 10 to 12 of the stored mask, one three-bit slot. When that slot
                // holds 0x800 (the value 2 shifted left by 10), every cell's click action is
                // rebuilt; with any other value the action from the previous composition is kept.
                val callbackFlags = changedFlags and 0x1c00
                // Moves the three-bit slot at bits 7 to 9 up into bits 10 to 12 for WeekdayCell;
                // for example, 0x100 becomes 0x800. The shift and the mask run left to right, so
                // the shift happens first.
                val cellFlags = changedFlags shl 3 and 0x1c00

                // Sunday
                val sundayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                // Each remembered value sits in its own replaceable group so that rememberedValue
                // reads the same slot on every pass.
                composer.startReplaceableGroup(290824178)
                var sundayClick = composer.rememberedValue()
                val onDayClick = callback as (Va.d_2) -> Unit
                // Composer.Empty marks a slot that was never written, so the first composition
                // always creates the action even when the flag bits are clear.
                if (callbackFlags == 2048 || sundayClick === Composer.Empty) {
                    // The index passed to DayClickAction does not follow weekday order (Sunday 0,
                    // Monday 3, Tuesday 4, Wednesday 5, Thursday 6, Friday 1, Saturday 2);
                    // DayClickAction interprets it, so keep each number with its day when editing.
                    sundayClick = DayClickAction(0, onDayClick)
                    composer.updateRememberedValue(sundayClick)
                }
                composer.endReplaceableGroup()
                // Combines the sized base modifier with the remembered action through a_2.c; the
                // cast to () -> Unit requires DayClickAction to be a zero-argument function.
                val sundayClickable = androidx.compose.foundation.a_2.c(sundayBase, sundayClick as () -> Unit)
                composer.startReplaceableGroup(290826757)
                // Sunday has only one neighbour, so its constraint block depends on mondayRef
                // alone and uses SingleRefConstraints rather than NeighborConstraints.
                val sundayNeighborChanged = composer.changed(mondayRef)
                var sundayConstraints = composer.rememberedValue()
                // The block is rebuilt only when the neighbour ref differs from the one seen in
                // the last composition or the slot is empty; otherwise the same instance is
                // reused.
                if (sundayNeighborChanged || sundayConstraints === Composer.Empty) {
                    sundayConstraints = SingleRefConstraints(mondayRef, 4)
                    composer.updateRememberedValue(sundayConstraints)
                }
                composer.endReplaceableGroup()
                // constrainAs is a member of ConstraintLayoutScope, hence the with(scope); it
                // binds this cell's modifier to sundayRef through the remembered block.
                val sundayModifier = with(scope) { sundayClickable.constrainAs(sundayRef, sundayConstraints as ConstrainScope.() -> Unit) }
                val selectedDay = modifier as Va.d_2
                // The label is the first character of f's text for the current default locale,
                // uppercased; first() throws NoSuchElementException if that text is empty.
                val sundayLabel = Va.d_2.SUNDAY.f(Locale.getDefault()).first().toString().uppercase()
                val dayState = state as State<*>
                // The selected flag is true only for the cell whose day equals the selected day
                // stored in modifier; every cell shares dayState and the same cellFlags.
                WeekdayCell(sundayModifier, selectedDay == Va.d_2.SUNDAY, sundayLabel, dayState, composer, cellFlags)

                // Monday
                val mondayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                composer.startReplaceableGroup(290844434)
                var mondayClick = composer.rememberedValue()
                if (callbackFlags == 2048 || mondayClick === Composer.Empty) {
                    mondayClick = DayClickAction(3, onDayClick)
                    composer.updateRememberedValue(mondayClick)
                }
                composer.endReplaceableGroup()
                val mondayClickable = androidx.compose.foundation.a_2.c(mondayBase, mondayClick as () -> Unit)
                composer.startReplaceableGroup(290847012)
                // Inner days depend on both neighbours. Kotlin's `or` on two Booleans evaluates
                // both sides, so both changed calls always run and both refs are recorded in the
                // slot table, which a short-circuit || would not guarantee.
                val mondayNeighborsChanged = composer.changed(sundayRef) or composer.changed(tuesdayRef)
                var mondayConstraints = composer.rememberedValue()
                if (mondayNeighborsChanged || mondayConstraints === Composer.Empty) {
                    // The last argument differs per day (Monday 2, Tuesday 3, Wednesday 4,
                    // Thursday 0, Friday 1), and NeighborConstraints interprets it.
                    mondayConstraints = NeighborConstraints(sundayRef, tuesdayRef, 2)
                    composer.updateRememberedValue(mondayConstraints)
                }
                composer.endReplaceableGroup()
                val mondayModifier = with(scope) { mondayClickable.constrainAs(mondayRef, mondayConstraints as ConstrainScope.() -> Unit) }
                val mondayLabel = Va.d_2.MONDAY.f(Locale.getDefault()).first().toString().uppercase()
                WeekdayCell(mondayModifier, selectedDay == Va.d_2.MONDAY, mondayLabel, dayState, composer, cellFlags)

                // Tuesday
                val tuesdayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                composer.startReplaceableGroup(290864659)
                var tuesdayClick = composer.rememberedValue()
                if (callbackFlags == 2048 || tuesdayClick === Composer.Empty) {
                    tuesdayClick = DayClickAction(4, onDayClick)
                    composer.updateRememberedValue(tuesdayClick)
                }
                composer.endReplaceableGroup()
                val tuesdayClickable = androidx.compose.foundation.a_2.c(tuesdayBase, tuesdayClick as () -> Unit)
                composer.startReplaceableGroup(290867302)
                val tuesdayNeighborsChanged = composer.changed(mondayRef) or composer.changed(wednesdayRef)
                var tuesdayConstraints = composer.rememberedValue()
                if (tuesdayNeighborsChanged || tuesdayConstraints === Composer.Empty) {
                    tuesdayConstraints = NeighborConstraints(mondayRef, wednesdayRef, 3)
                    composer.updateRememberedValue(tuesdayConstraints)
                }
                composer.endReplaceableGroup()
                val tuesdayModifier = with(scope) { tuesdayClickable.constrainAs(tuesdayRef, tuesdayConstraints as ConstrainScope.() -> Unit) }
                val tuesdayLabel = Va.d_2.TUESDAY.f(Locale.getDefault()).first().toString().uppercase()
                WeekdayCell(tuesdayModifier, selectedDay == Va.d_2.TUESDAY, tuesdayLabel, dayState, composer, cellFlags)

                // Wednesday
                val wednesdayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                composer.startReplaceableGroup(290885077)
                var wednesdayClick = composer.rememberedValue()
                if (callbackFlags == 2048 || wednesdayClick === Composer.Empty) {
                    wednesdayClick = DayClickAction(5, onDayClick)
                    composer.updateRememberedValue(wednesdayClick)
                }
                composer.endReplaceableGroup()
                val wednesdayClickable = androidx.compose.foundation.a_2.c(wednesdayBase, wednesdayClick as () -> Unit)
                composer.startReplaceableGroup(290887846)
                val wednesdayNeighborsChanged = composer.changed(tuesdayRef) or composer.changed(thursdayRef)
                var wednesdayConstraints = composer.rememberedValue()
                if (wednesdayNeighborsChanged || wednesdayConstraints === Composer.Empty) {
                    wednesdayConstraints = NeighborConstraints(tuesdayRef, thursdayRef, 4)
                    composer.updateRememberedValue(wednesdayConstraints)
                }
                composer.endReplaceableGroup()
                val wednesdayModifier = with(scope) { wednesdayClickable.constrainAs(wednesdayRef, wednesdayConstraints as ConstrainScope.() -> Unit) }
                val wednesdayLabel = Va.d_2.WEDNESDAY.f(Locale.getDefault()).first().toString().uppercase()
                WeekdayCell(wednesdayModifier, selectedDay == Va.d_2.WEDNESDAY, wednesdayLabel, dayState, composer, cellFlags)

                // Thursday
                val thursdayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                composer.startReplaceableGroup(290905748)
                var thursdayClick = composer.rememberedValue()
                if (callbackFlags == 2048 || thursdayClick === Composer.Empty) {
                    thursdayClick = DayClickAction(6, onDayClick)
                    composer.updateRememberedValue(thursdayClick)
                }
                composer.endReplaceableGroup()
                val thursdayClickable = androidx.compose.foundation.a_2.c(thursdayBase, thursdayClick as () -> Unit)
                composer.startReplaceableGroup(290908454)
                val thursdayNeighborsChanged = composer.changed(wednesdayRef) or composer.changed(fridayRef)
                var thursdayConstraints = composer.rememberedValue()
                if (thursdayNeighborsChanged || thursdayConstraints === Composer.Empty) {
                    // Thursday passes 0 here; like the click indices, these numbers are not in day
                    // order, so don't renumber them.
                    thursdayConstraints = NeighborConstraints(wednesdayRef, fridayRef, 0)
                    composer.updateRememberedValue(thursdayConstraints)
                }
                composer.endReplaceableGroup()
                val thursdayModifier = with(scope) { thursdayClickable.constrainAs(thursdayRef, thursdayConstraints as ConstrainScope.() -> Unit) }
                val thursdayLabel = Va.d_2.THURSDAY.f(Locale.getDefault()).first().toString().uppercase()
                WeekdayCell(thursdayModifier, selectedDay == Va.d_2.THURSDAY, thursdayLabel, dayState, composer, cellFlags)

                // Friday
                val fridayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                composer.startReplaceableGroup(290926290)
                var fridayClick = composer.rememberedValue()
                if (callbackFlags == 2048 || fridayClick === Composer.Empty) {
                    fridayClick = DayClickAction(1, onDayClick)
                    composer.updateRememberedValue(fridayClick)
                }
                composer.endReplaceableGroup()
                val fridayClickable = androidx.compose.foundation.a_2.c(fridayBase, fridayClick as () -> Unit)
                composer.startReplaceableGroup(290928871)
                val fridayNeighborsChanged = composer.changed(thursdayRef) or composer.changed(saturdayRef)
                var fridayConstraints = composer.rememberedValue()
                if (fridayNeighborsChanged || fridayConstraints === Composer.Empty) {
                    fridayConstraints = NeighborConstraints(thursdayRef, saturdayRef, 1)
                    composer.updateRememberedValue(fridayConstraints)
                }
                composer.endReplaceableGroup()
                val fridayModifier = with(scope) { fridayClickable.constrainAs(fridayRef, fridayConstraints as ConstrainScope.() -> Unit) }
                val fridayLabel = Va.d_2.FRIDAY.f(Locale.getDefault()).first().toString().uppercase()
                WeekdayCell(fridayModifier, selectedDay == Va.d_2.FRIDAY, fridayLabel, dayState, composer, cellFlags)

                // Saturday
                val saturdayBase = android.support.v4.media.session.a_2.i(Modifier, WeekDimens.cellSize(composer))
                composer.startReplaceableGroup(290946612)
                var saturdayClick = composer.rememberedValue()
                if (callbackFlags == 2048 || saturdayClick === Composer.Empty) {
                    saturdayClick = DayClickAction(2, onDayClick)
                    composer.updateRememberedValue(saturdayClick)
                }
                composer.endReplaceableGroup()
                val saturdayClickable = androidx.compose.foundation.a_2.c(saturdayBase, saturdayClick as () -> Unit)
                composer.startReplaceableGroup(290949313)
                val saturdayNeighborChanged = composer.changed(fridayRef)
                var saturdayConstraints = composer.rememberedValue()
                if (saturdayNeighborChanged || saturdayConstraints === Composer.Empty) {
                    // Saturday mirrors Sunday: it has one neighbour, fridayRef, and gets a
                    // SingleRefConstraints block.
                    saturdayConstraints = SingleRefConstraints(fridayRef, 3)
                    composer.updateRememberedValue(saturdayConstraints)
                }
                composer.endReplaceableGroup()
                val saturdayModifier = with(scope) { saturdayClickable.constrainAs(saturdayRef, saturdayConstraints as ConstrainScope.() -> Unit) }
                val saturdayLabel = Va.d_2.SATURDAY.f(Locale.getDefault()).first().toString().uppercase()
                WeekdayCell(saturdayModifier, selectedDay == Va.d_2.SATURDAY, saturdayLabel, dayState, composer, cellFlags)
                // Closes the outer group opened before createRefs; the else path opens no group
                // and calls skipToGroupEnd instead, and any mode other than 0–6 goes to the
                // WeekdayItem fallback.
                composer.endReplaceableGroup()
            } else composer.skipToGroupEnd()
            else -> { val flags = updateChangedFlags(changedFlags or 1); WeekdayItem(modifier as androidx.compose.ui.Modifier, first as Va.d_2, state as State<*>, callback as Function1<Any, Unit>, composer, flags) }
        }
    }
}
