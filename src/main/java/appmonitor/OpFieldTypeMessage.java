/*
 * Lazily builds the wrong-type log text that AppOpsChecker logs when an op field is not int. Index
 * 0 comes from checkAppOp and 1 from watchAppOp; both yield the same text, with the class
 * appended.
 */
package appmonitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpFieldTypeMessage extends Lambda implements Function0 {

    public final int index;
    public final Class opFieldClass;

    public OpFieldTypeMessage(int index, Class opFieldClass) {
        super(0);
        this.index = index;
        this.opFieldClass = opFieldClass;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "opField has wrong type: " + this.opFieldClass;
            default:
                return "opField has wrong type: " + this.opFieldClass;
        }
    }
}
