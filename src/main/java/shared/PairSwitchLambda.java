package shared;

import android.content.pm.Signature;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.UpdateInfo;

/**
 * The update validator's log texts of two values, by kind: 26 a download whose size is not the
 * update file's, 27 an update package whose signer count differs from the installed package's.
 */
public final class PairSwitchLambda extends Lambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairSwitchLambda(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26: {
                UpdateInfo info = (UpdateInfo) second;
                return "Update package size (" + ((File) first).length() + ") does not match expected size ("
                        + (info != null ? info.size : null) + ")";
            }
            default:
                return "Update package has " + ((Signature[]) first).length + " signatures, current package has "
                        + ((Signature[]) second).length;
        }
    }
}
