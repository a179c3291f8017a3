package schedule;

import app.restrictions.PlaybackState;

public abstract class PlaybackSwitch {

    // Maps each PlaybackState ordinal to the resolver's switch case: 1 playing, 2 paused, 3
    // expired; the other states stay 0, which no case names.
    public static final int[] $SwitchMap$restrictions$PlaybackState;

    static {
        int[] mapping = new int[PlaybackState.values().length];
        mapping[PlaybackState.PLAY.ordinal()] = 1;
        mapping[PlaybackState.PAUSE.ordinal()] = 2;
        mapping[PlaybackState.EXPIRED.ordinal()] = 3;
        $SwitchMap$restrictions$PlaybackState = mapping;
    }
}
