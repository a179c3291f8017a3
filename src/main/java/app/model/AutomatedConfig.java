/*
 * Immutable value holding settings for a timed, repeating behaviour: two enable flags, an interval
 * in seconds, and a spread algorithm with its numeric value. Equality and hashing cover all five
 * fields, so two configs built from the same arguments are interchangeable as map keys.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import com.calsato.shared.data.network.model.config.SpreadAlgorithm;

public final class AutomatedConfig {
    public final boolean enabled;
    public final boolean userEnabled;
    public final int intervalSeconds;
    public final SpreadAlgorithm spreadAlgorithm;
    public final int spreadValue;

    public AutomatedConfig(boolean enabled, boolean userEnabled, int intervalSeconds, SpreadAlgorithm spreadAlgorithm, int spreadValue) {
        // Only spreadAlgorithm is a reference, so it alone is null-checked; the ints carry no
        // range check, so a zero or negative interval or spread value is accepted as given.
        Intrinsics.checkNotNullParameter(spreadAlgorithm, "spreadAlgorithm");
        this.enabled = enabled;
        this.userEnabled = userEnabled;
        this.intervalSeconds = intervalSeconds;
        this.spreadAlgorithm = spreadAlgorithm;
        this.spreadValue = spreadValue;
    }

    @Override
    public final String toString() {
        return "Automated(enabled=" + this.enabled + ", userEnabled=" + this.userEnabled + ", intervalSeconds=" + this.intervalSeconds + ", spreadAlgorithm=" + this.spreadAlgorithm + ", spreadValue=" + this.spreadValue + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and overflow wraps silently;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so enabled=true,
        // userEnabled=false starts at 1231*31+1237 = 39398 before intervalSeconds is folded in.
        return (((((((Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.userEnabled)) * 31) + this.intervalSeconds) * 31) + this.spreadAlgorithm.hashCode()) * 31) + this.spreadValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutomatedConfig)) {
            return false;
        }
        AutomatedConfig automatedConfig = (AutomatedConfig) obj;
        if (this.enabled != automatedConfig.enabled || this.userEnabled != automatedConfig.userEnabled || this.intervalSeconds != automatedConfig.intervalSeconds || this.spreadAlgorithm != automatedConfig.spreadAlgorithm || this.spreadValue != automatedConfig.spreadValue) {
            return false;
        }
        return true;
    }
}
