/*
 * Wraps one list of analyses as a value object: equality compares the lists, the hash is the
 * list's own hash, so a null list fails in hashCode, and the text form is Args(analyses=...).
 */
package app.automation.config;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AnalysesArgs
{
	public final List analyses;

	public AnalysesArgs(ArrayList arrayList)
	{
		this.analyses = arrayList;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof AnalysesArgs))
		{
			return false;
		}
		return Intrinsics.areEqual(analyses, ((AnalysesArgs) obj).analyses);
	}

	public final int hashCode()
	{
		return analyses.hashCode();
	}

	public final String toString()
	{
		return "Args(analyses=" + analyses + ")";
	}
}
