/*
 * Empty Moshi qualifier annotation, kept at runtime so Moshi can see it when picking adapters.
 */
package com.calsato.shared.data.network.adapters;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeNulls {
}
