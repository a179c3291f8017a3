/*
 * Handles each drag delta: it flips the delta's sign on a reversed state and, only while dragging,
 * moves to the drag position plus the delta as a fraction of the track length.
 */
package slider;

import sliderstate.SliderState;

import G9.c_2;

import H9.k;

import t9.o_2;

public final class ThumbDragFunction extends k implements c_2 {
    public final SliderState state;
    public final float $trackSize;

    public ThumbDragFunction(SliderState sliderState, float trackSize) {
        super(1);
        this.state = sliderState;
        this.$trackSize = trackSize;
    }

    @Override
    public final Object g(Object obj) {
        float delta = ((Number) obj).floatValue();
        SliderState state = this.state;
        if ((Boolean) state.reversed.getValue()) {
            delta = -delta;
        }
        if ((Boolean) state.dragging.getValue()) {
            // Drag delta in pixels, scaled to a fraction of the track.
            float start = state.dragPosition.g();
            // For example, track 400, delta 20 and drag position 0.5 move to 0.55.
            state.moveTo(delta / this.$trackSize + start);
        }
        return o_2.a;
    }
}
