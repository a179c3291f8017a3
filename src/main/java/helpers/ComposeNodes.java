package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The steps that the Compose compiler inlines into every layout node a composable emits, outlined
 * by the minifier: Updater.set (its compiled name has a hyphen) and the compound key's write.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Updater.set: applies value to the node when inserting or when it changed since the last pass. */
    public static void set(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Writes the compound key hash (the caller checked that it is new). */
    public static void setCompositeKeyHash(int hash, Composer composer, int key, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(key, block);
    }
}
