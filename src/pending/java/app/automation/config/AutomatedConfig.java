/*
 * Holds automated-mode settings in final fields: two enable flags, an interval, a LockMode spread
 * algorithm and a spread value, with field-by-field equality, a combined hash and an
 * Automated(...) text form.
 */
package app.automation.config;

import format.LogFormatter;

import runtime.Intrinsics;

public final class AutomatedConfig
{
	public final boolean enabled;
	public final boolean userEnabled;
	public final int intervalSeconds;
	public final LockMode spreadAlgorithm;
	public final int spreadValue;

	public AutomatedConfig(boolean enabled, boolean userEnabled, int intervalSeconds,
			LockMode spreadAlgorithm, int spreadValue)
	{
		// spreadAlgorithm is the only reference field, and this check keeps hashCode from calling
		// hashCode on null.
		Intrinsics.checkNotNullParameter(spreadAlgorithm, "spreadAlgorithm");
		this.enabled = enabled;
		this.userEnabled = userEnabled;
		this.intervalSeconds = intervalSeconds;
		this.spreadAlgorithm = spreadAlgorithm;
		this.spreadValue = spreadValue;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof AutomatedConfig))
		{
			return false;
		}
		AutomatedConfig automatedConfig = (AutomatedConfig) obj;
		// spreadAlgorithm is compared with ==, by reference, so equal configs need the same
		// LockMode instance.
		return enabled == automatedConfig.enabled &&
				userEnabled == automatedConfig.userEnabled &&
				intervalSeconds == automatedConfig.intervalSeconds &&
				spreadAlgorithm == automatedConfig.spreadAlgorithm &&
				spreadValue == automatedConfig.spreadValue;
	}

	public final int hashCode()
	{
		// Fields are folded in declaration order with multiplier 31 through the helper methods,
		// starting from enabled's hash times 31 and ending by adding spreadValue's hash to the
		// running value times 31.
		return (spreadAlgorithm.hashCode() + LogFormatter.mixIntHash(intervalSeconds,
				org.spongycastle.jcajce.provider.symmetric.ArithmeticHelpers.mixBooleanHash(
						Boolean.hashCode(enabled) * 31, 31, userEnabled),
				31))
				* 31
				+ Integer.hashCode(spreadValue);
	}

	public final String toString()
	{
		int spreadValue = this.spreadValue;
		StringBuilder sb = new StringBuilder("Automated(enabled=");
		sb.append(enabled);
		sb.append(", userEnabled=");
		sb.append(userEnabled);
		sb.append(", intervalSeconds=");
		sb.append(intervalSeconds);
		sb.append(", spreadAlgorithm=");
		sb.append(spreadAlgorithm);
		sb.append(", spreadValue=");
		return LogFormatter.appendIntAndBuild(sb, spreadValue, ")");
	}
}
