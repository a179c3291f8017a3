/*
 * Runs on drag start. c makes a fresh instance that carries the continuation, stores the packed
 * press offset in L$0 and runs q at once. q takes the axis coordinate, turns it into a fraction of
 * the track, and uses the state's mode to decide whether the press snaps the thumb or moves it,
 * then marks the state pressed.
 */
package slider;

import sliderstate.SliderState;

import G9.f_2;

import t9.o_2;

import thumb.ThumbMode;

import x.S_2;

import x9.d_2;

import app.coroutine.i_2;

public final class ThumbDragCoroutine extends i_2 implements f_2 {
    public long L$0;
    public final float $trackSize;
    public final S_2 $orientation = S_2.Vertical;
    public final SliderState $state;

    public ThumbDragCoroutine(SliderState sliderState, float trackSize, d_2 continuation) {
        super(3, continuation);
        this.$state = sliderState;
        this.$trackSize = trackSize;
    }

    @Override
    public final Object c(Object scope, Object offset, Object continuation) {
        long packedOffset = ((e0.c_2) offset).a;
        ThumbDragCoroutine thumbDragCoroutine = new ThumbDragCoroutine(this.$state, this.$trackSize, (d_2) continuation);
        thumbDragCoroutine.L$0 = packedOffset;
        o_2 unit = o_2.a;
        thumbDragCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        y9.a_2 coroutineSingletons = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(obj);
        long j = this.L$0;
        int ordinal = this.$orientation.ordinal();
        float position;
        // Ordinal 0 uses e0.c_2.e of the packed offset and ordinal 1 uses d; other ordinals throw.
        if (ordinal == 0) {
            position = e0.c_2.e(j);
        } else {
            if (ordinal != 1) {
                throw new Aa.d_2(17);
            }
            position = e0.c_2.d(j);
        }
        SliderState sliderState = this.$state;
        float f = this.$trackSize;
        // A zero or negative track length leaves the state untouched, which also avoids the
        // division below.
        if (f <= 0.0f) {
            sliderState.getClass();
        } else {
            // Press position and thumb start as fractions of the track.
            float f2 = (((Boolean) sliderState.reversed.getValue()) ? f - position : position) / f;
            // A reversed press fraction is already mirrored, so the start is the logical offset
            // either way.
            float thumbStart = ((Number) sliderState.offset.getValue()).floatValue();
            int ordinal2 = ((ThumbMode) sliderState.mode.getValue()).ordinal();
            if (ordinal2 == 0) {
                // In mode 0, a press inside the thumb span snaps to the thumb's start and any
                // other press moves there. For example, track 200 and a press at 50 give 0.25,
                // which lies inside offset 0.2 with size 0.1, so the result is snapTo(0.2).
                if (thumbStart <= f2 && f2 <= ((Number) sliderState.size.getValue()).floatValue() + thumbStart) {
                    sliderState.snapTo(thumbStart);
                } else {
                    sliderState.moveTo(f2);
                }
                sliderState.pressed.setValue(Boolean.TRUE);
            } else if (ordinal2 == 1 && thumbStart <= f2 && f2 <= ((Number) sliderState.size.getValue()).floatValue() + thumbStart) {
                sliderState.snapTo(thumbStart);
                sliderState.pressed.setValue(Boolean.TRUE);
            }
        }
        return o_2.a;
    }
}
