/*
 * Holds one source and closes it when this wrapper is closed; the options passed to the
 * constructor are not kept.
 */
package vision.text;

import com.google.android.gms.internal.firebase_ml.T1_2;
import com.google.android.gms.internal.firebase_ml.X1_2;
import com.google.android.gms.internal.firebase_ml.Z1_2;

import java.io.Closeable;
import java.util.HashMap;

/**
 * Wrapper for {@link Closeable} underlying resources.
 */
@SuppressWarnings("nullness")
public final class CloseableResource implements Closeable {

    public final Z1_2 source;

    public CloseableResource(Z1_2 source, X1_2 options) {
        this.source = source;
    }

    @Override
    public final void close() {
         // A null source makes close do nothing instead of throwing.
         T1_2 lvh = source;
         if (lvh != null) {
                lvh.close();
            }
    }

    public static final HashMap cache = new HashMap<>();

    static {
        new HashMap<>();
    }

}
