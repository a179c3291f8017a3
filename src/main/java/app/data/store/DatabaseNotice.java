package app.data.store;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Log messages of the local database's opening, each built only when it is logged.
 */
public final class DatabaseNotice extends Lambda implements Function0 {
    public final int code;
    public static final DatabaseNotice OPEN_FAILED = new DatabaseNotice(0);
    public static final DatabaseNotice RECREATING = new DatabaseNotice(1);

    public DatabaseNotice(int code) {
        super(0);
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 0:
                return "Failed to open the local database";
            default:
                return "Deleting the local database and creating it again";
        }
    }
}
