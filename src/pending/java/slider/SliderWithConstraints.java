/*
 * Builds the slider's body inside a constraints scope. It takes the track length from the
 * constraints along the fixed vertical orientation, reads size, offset, enabled and dragging from
 * the state, and wraps the optional thumb content. It remembers three drag callbacks through the
 * composer: a per-delta ThumbDragFunction, a drag-start ThumbDragCoroutine and a drag-stop
 * SliderGestureHandler, each rebuilt only when its keys change. These go into a draggable
 * modifier, which is passed with the values to the rendering call.
 */
package slider;

import sliderstate.SliderState;

import content.ContentLambda;

import gesture.SliderGestureHandler;

import G9.f_2;
import G9.g_2;

import H9.j_2;
import H9.k;

import L.Z_2;
import L.m_2;
import L.r_2;

import Y.i_2;
import Y.l;

import thumb.ThumbConfig;
import thumb.ThumbMode;

import app.delay.TimingConfig;

import t9.o_2;

import x.J_2;
import x.O_2;
import x.S_2;

import z.q_2;

public final class SliderWithConstraints extends k implements f_2 {
    public final S_2 $orientation = S_2.Vertical;
    public final SliderState $state;
    public final TimingConfig $timingConfig;
    public final g_2 $thumbContent;
    public final ThumbConfig $thumbSliderConfig;

    public SliderWithConstraints(SliderState sliderState, g_2 thumbContent, ThumbConfig thumbConfig, TimingConfig timingConfig) {
        super(3);
        this.$state = sliderState;
        this.$thumbContent = thumbContent;
        this.$thumbSliderConfig = thumbConfig;
        this.$timingConfig = timingConfig;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i;
        int trackLength;
        q_2 scope = (q_2) obj;
        r_2 composer = (r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j_2.e(scope, "$this$BoxWithConstraints");
        // With no bits set under mask 14, this records as 4 or 2 whether composer.g reports that
        // the scope changed.
        if ((intValue & 14) == 0) {
            i = intValue | (composer.g(scope) ? 4 : 2);
        } else {
            i = intValue;
        }
        // When the masked flags equal 18 and composer.A() holds, the body returns right after
        // composer.P().
        if ((i & 91) == 18) {
            if (composer.A()) {
                composer.P();
                return o_2.a;
            }
        }
        // Ordinal 0 reads Q0.a_2.g of the constraints and ordinal 1 reads h; any other ordinal
        // throws.
        if (this.$orientation.ordinal() == 0) {
            trackLength = Q0.a_2.g(scope.b);
        } else {
            if (this.$orientation.ordinal() != 1) {
                throw new Aa.d_2(17);
            }
            trackLength = Q0.a_2.h(scope.b);
        }
        float f = trackLength;
        float floatValue = ((Number) this.$state.size.getValue()).floatValue();
        float floatValue2 = ((Number) this.$state.offset.getValue()).floatValue();
        boolean booleanValue = (Boolean) this.$state.enabled.getValue();
        boolean booleanValue2 = (Boolean) this.$state.dragging.getValue();
        g_2 thumbContent = this.$thumbContent;
        T.a_2 content = thumbContent != null ? T.b_2.b(-460854724, new ContentLambda(thumbContent, 6, this.$state), composer) : null;
        i_2 modifierCompanion = i_2.b;
        composer.V(1806628514);
        SliderState sliderState = this.$state;
        boolean changed = composer.g(sliderState) | composer.d(f);
        Object it = composer.K();
        Z_2 empty = m_2.a;
        // The cached value is reused unless the state or the track length changed, or nothing is
        // cached yet, which m_2.a marks; a new value is stored with e0.
        if (changed || it == empty) {
            it = new ThumbDragFunction(sliderState, f);
            composer.e0(it);
        }
        G9.c_2 onDelta = (G9.c_2) it;
        composer.r(false);
        O_2 draggableState = J_2.b(onDelta, composer);
        this.$thumbSliderConfig.getClass();
        ThumbMode mode = ThumbMode.Thumb;
        ThumbMode selectionMode = ThumbMode.Thumb;
        composer.V(1806628938);
        boolean changed2 = composer.g(sliderState);
        // The drag-start handler is also keyed on the orientation.
        boolean changed3 = composer.g(this.$orientation) | changed2 | composer.d(f);
        Object it2 = composer.K();
        if (changed3 || it2 == empty) {
            it2 = new ThumbDragCoroutine(sliderState, f, null);
            composer.e0(it2);
        }
        f_2 onDragStarted = (f_2) it2;
        composer.r(false);
        composer.V(1806629358);
        boolean changed4 = composer.g(sliderState);
        Object it3 = composer.K();
        if (changed4 || it3 == empty) {
            it3 = new SliderGestureHandler(sliderState, null, 1);
            composer.e0(it3);
        }
        f_2 onDragStopped = (f_2) it3;
        composer.r(false);
        l draggable = J_2.a(modifierCompanion, draggableState, this.$orientation, true, null, true, onDragStarted, onDragStopped, false, 136);
        // Size and offset go through as read from the state, together with the two flags, the
        // timing, the draggable modifier and the thumb content.
        android.support.v4.media.session.a_2.b(floatValue, floatValue2, booleanValue, booleanValue2, this.$timingConfig, draggable, content, null, composer, 0);
        return o_2.a;
    }
}
