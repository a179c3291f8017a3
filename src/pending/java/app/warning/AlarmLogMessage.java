package app.warning;

import G9.a_2;
import H9.j_2;
import H9.k;
import Va.f_2;
import Va.h;
import Va.n_2;

import java.util.TimeZone;

public final class AlarmLogMessage extends k implements a_2 {
    // 0: remove alarm time, 1: show alarm time, otherwise: redraw delay in seconds
    public final int type;
    public final long value;

    public AlarmLogMessage(int type, long value) {
        super(0);
        this.type = type;
        this.value = value;
    }

    /**
     * For types 0 and 1, value is read as epoch millis and shown in the device's current default
     * time zone.
     */
    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("setting remove alarm for ");
                f_2 removeAt = f_2.p(this.value);
                j_2.d(removeAt, "ofEpochMilli(...)");
                n_2 removeZone = n_2.o(TimeZone.getDefault().getID());
                j_2.d(removeZone, "of(...)");
                sb.append(h.v(removeAt, removeZone));
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder("setting show alarm for ");
                f_2 showAt = f_2.p(this.value);
                j_2.d(showAt, "ofEpochMilli(...)");
                n_2 showZone = n_2.o(TimeZone.getDefault().getID());
                j_2.d(showZone, "of(...)");
                sb2.append(h.v(showAt, showZone));
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder("scheduling allowance timer redraw for ");
                // Here value is a count of seconds, not a timestamp.
                return Ya.c_2.i(this.value, " seconds", sb3);
        }
    }
}
