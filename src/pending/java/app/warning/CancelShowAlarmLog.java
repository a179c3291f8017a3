package app.warning;

import G9.a_2;
import H9.k;

public final class CancelShowAlarmLog extends k implements a_2 {
    /**
     * The message never changes, so this one shared instance serves every use.
     */
    public static final CancelShowAlarmLog INSTANCE = new CancelShowAlarmLog(0);

    @Override
    public final Object a() {
        return "cancelling show alarm";
    }

    public CancelShowAlarmLog(int arity) {
        super(arity);
    }
}
