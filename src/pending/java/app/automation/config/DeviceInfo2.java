/*
 * Groups one device's five identity strings with its automated settings, analysis arguments and
 * OCR settings in final fields, with field-by-field equality, a combined hash and a
 * DeviceInfo(...) text form.
 */
package app.automation.config;

import format.LogFormatter;

import runtime.Intrinsics;

import util.IndentUtils;

public final class DeviceInfo2
{
	public final String type;
	public final String accountId;
	public final String userId;
	public final String deviceId;
	public final String configId;
	public final AutomatedConfig automated;
	public final AnalysesArgs args;
	public final OcrConfig ocr;

	public DeviceInfo2(String str, String str2, String str3, String str4, String str5,
			AutomatedConfig automatedConfig, AnalysesArgs analysesArgs, OcrConfig ocrConfig)
	{
		// Only the five strings are checked; automated, args and ocr are not, yet hashCode
		// dereferences all three, so a null in any of them makes hashCode throw
		// NullPointerException.
		Intrinsics.checkNotNullParameter(str, "type");
		Intrinsics.checkNotNullParameter(str2, "accountId");
		Intrinsics.checkNotNullParameter(str3, "userId");
		Intrinsics.checkNotNullParameter(str4, "deviceId");
		Intrinsics.checkNotNullParameter(str5, "configId");
		this.type = str;
		this.accountId = str2;
		this.userId = str3;
		this.deviceId = str4;
		this.configId = str5;
		this.automated = automatedConfig;
		this.args = analysesArgs;
		this.ocr = ocrConfig;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof DeviceInfo2))
		{
			return false;
		}
		DeviceInfo2 deviceInfo = (DeviceInfo2) obj;
		// Fields are compared in declaration order, stopping at the first difference.
		return Intrinsics.areEqual(type, deviceInfo.type) &&
				Intrinsics.areEqual(accountId, deviceInfo.accountId) &&
				Intrinsics.areEqual(userId, deviceInfo.userId) &&
				Intrinsics.areEqual(deviceId, deviceInfo.deviceId) &&
				Intrinsics.areEqual(configId, deviceInfo.configId) &&
				Intrinsics.areEqual(automated, deviceInfo.automated) &&
				Intrinsics.areEqual(args, deviceInfo.args) &&
				Intrinsics.areEqual(ocr, deviceInfo.ocr);
	}

	public final int hashCode()
	{
		// The five strings are chained with multiplier 31, starting from type's hash times 31;
		// then automated's hash is added, the sum times 31 is mixed with args.analyses, and ocr's
		// hash is added last.
		int d = LogFormatter.mixStringHash(LogFormatter.mixStringHash(LogFormatter.mixStringHash(LogFormatter.mixStringHash(
				type.hashCode() * 31, 31, accountId), 31, userId), 31,
				deviceId), 31, configId);
		return ocr.hashCode() + IndentUtils.mixObjectHash(args.analyses,
				(automated.hashCode() + d) * 31, 31);
	}

	public final String toString()
	{
		StringBuilder sb = new StringBuilder("DeviceInfo(type=");
		sb.append(type);
		sb.append(", accountId=");
		sb.append(accountId);
		sb.append(", userId=");
		sb.append(userId);
		sb.append(", deviceId=");
		sb.append(deviceId);
		sb.append(", configId=");
		sb.append(configId);
		sb.append(", automated=");
		sb.append(automated);
		sb.append(", args=");
		sb.append(args);
		sb.append(", ocr=");
		sb.append(ocr);
		sb.append(")");
		return sb.toString();
	}
}
