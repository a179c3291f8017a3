/*
 * Holds an optional merged SKU and four permission flags in final fields, with value equality over
 * all five. The combined stream in PermissionStateBuilder.observeCombined carries these instances,
 * and SkuExtractor passes on only those whose mergedSku holds a value.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;

import app.optional.OptionalValue;

import text.IndentUtils;

public final class PermissionState {

    /**
     * Wrapper whose value may be null; SkuExtractor tests it and unwraps it.
     */
    public final OptionalValue mergedSku;
    public final boolean projectMedia;
    public final boolean writeSettings;
    public final boolean usage;
    public final boolean overlay;


    public PermissionState(OptionalValue mergedSku2, boolean projectMedia2, boolean writeSettings2, boolean usage2, boolean overlay2) {
        mergedSku = mergedSku2;
        projectMedia = projectMedia2;
        writeSettings = writeSettings2;
        usage = usage2;
        overlay = overlay2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        PermissionState rVar2 = (PermissionState) obj;
        // Null-safe comparison that delegates to the wrapper's equals.
        if (!Intrinsics.areEqual(mergedSku, rVar2.mergedSku)) {
            return false;
        }
        if (projectMedia != rVar2.projectMedia || writeSettings != rVar2.writeSettings || usage != rVar2.usage || overlay != rVar2.overlay) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a 31-based hash, starting from mergedSku, which must be non-null
        // here, unlike in equals.
        return Boolean.hashCode(overlay) + helpers.LogFormatter.combineFlag(helpers.LogFormatter.combineFlag(helpers.LogFormatter.combineFlag(mergedSku.hashCode() * 31,
                31, projectMedia), 31, writeSettings), 31, usage);
    }

    @Override
    public final String toString() {
        // The text is labelled Combined, not with the class name.
        StringBuilder buildCommand = new StringBuilder("Combined(mergedSku=");
        buildCommand.append(mergedSku);
        buildCommand.append(", projectMedia=");
        buildCommand.append(projectMedia);
        buildCommand.append(", writeSettings=");
        buildCommand.append(writeSettings);
        buildCommand.append(", usage=");
        buildCommand.append(usage);
        buildCommand.append(", overlay=");
        return IndentUtils.appendLast(buildCommand, overlay, ")");
    }
}
