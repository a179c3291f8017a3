package background;

import kotlin.jvm.functions.Function0;

/**
 * What the location callbacks (TaskDispatcher kinds 14 and 15) give CompatUtils.executeWithResult
 * with the upload: worker is the text it logs when the upload fails.
 */
public final class ThreadPools {
    public static final Function0 worker = () -> "Failed to upload the location";

    private ThreadPools() {
    }
}
