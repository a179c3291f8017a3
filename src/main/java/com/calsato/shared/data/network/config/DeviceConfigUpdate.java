/*
 * Model with no properties; its adapter reads any object and writes an empty one.
 */
package com.calsato.shared.data.network.config;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceConfigUpdate {
}
