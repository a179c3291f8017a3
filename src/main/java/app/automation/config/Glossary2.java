/*
 * Wraps one map as a value object: two instances are equal when their maps are equal, the hash is
 * the map's hash, and the text form is Glossary(map=...).
 */
package app.automation.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Glossary2
{
	public final Map map;

	public Glossary2(LinkedHashMap linkedHashMap)
	{
		this.map = linkedHashMap;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof Glossary2))
		{
			return false;
		}
		return Intrinsics.areEqual(map, ((Glossary2) obj).map);
	}

	public final int hashCode()
	{
		return map.hashCode();
	}

	public final String toString()
	{
		return "Glossary(map=" + map + ")";
	}
}
