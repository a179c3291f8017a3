/*
 * Holds OCR settings as three lists, categories, a blacklist and a whitelist, in final fields,
 * with list-by-list equality, a combined hash and an Ocr(...) text form.
 */
package app.automation.config;

import runtime.Intrinsics;

import util.IndentUtils;

import java.util.ArrayList;
import java.util.List;

public final class OcrConfig
{
	public final List categories;
	public final List blacklist;
	public final List whitelist;

	public OcrConfig(ArrayList arrayList, List list, List list2)
	{
		// categories is not checked, but hashCode calls categories.hashCode(), so a null
		// categories list is accepted here and makes hashCode throw NullPointerException.
		Intrinsics.checkNotNullParameter(list, "blacklist");
		Intrinsics.checkNotNullParameter(list2, "whitelist");
		this.categories = arrayList;
		this.blacklist = list;
		this.whitelist = list2;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof OcrConfig))
		{
			return false;
		}
		OcrConfig ocrConfig = (OcrConfig) obj;
		return Intrinsics.areEqual(categories, ocrConfig.categories) &&
				Intrinsics.areEqual(blacklist, ocrConfig.blacklist) &&
				Intrinsics.areEqual(whitelist, ocrConfig.whitelist);
	}

	public final int hashCode()
	{
		// The hash starts from categories' hash times 31, mixes in blacklist through IndentUtils
		// and adds whitelist's hash.
		return whitelist.hashCode() + IndentUtils.mixObjectHash(blacklist, categories.hashCode() * 31, 31);
	}

	public final String toString()
	{
		StringBuilder sb = new StringBuilder("Ocr(categories=");
		sb.append(categories);
		sb.append(", blacklist=");
		sb.append(blacklist);
		sb.append(", whitelist=");
		sb.append(whitelist);
		sb.append(")");
		return sb.toString();
	}
}
