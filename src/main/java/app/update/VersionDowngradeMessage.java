/*
 * A log supplier for UpdateValidator's rejection of an archive whose version code is not above the
 * installed one. It keeps both codes and builds the text only when invoke runs.
 */
package app.update;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import text.LogStrings;

public final class VersionDowngradeMessage extends Lambda implements Function0 {

    public final long archiveVersionCode;
    public final long installedVersionCode;

    public VersionDowngradeMessage(long archiveVersionCode, long installedVersionCode) {
        super(0);

        this.archiveVersionCode = archiveVersionCode;
        this.installedVersionCode = installedVersionCode;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder("Update package version code (");
        builder.append(this.archiveVersionCode);
        builder.append(") is not greater than current package {");
        // The builder already holds the prefix and the archive code; LogStrings.concat receives
        // the installed code, the closing brace and that builder.
        return LogStrings.concat(this.installedVersionCode, "}", builder);
    }
}
