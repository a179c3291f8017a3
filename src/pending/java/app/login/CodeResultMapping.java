/*
 * Table from RequestStatus ordinal to a switch case number, sized to the enum, with 0 for any
 * status not mapped.
 */
package app.login;

import app.status.RequestStatus;

public abstract class CodeResultMapping {
    public static final int[] $SwitchMap$app$status$RequestStatus;

    static {
        int[] is = new int[RequestStatus.values().length];
        try {
            RequestStatus status = RequestStatus.SUCCESS;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$RequestStatus = is;
    }
}
