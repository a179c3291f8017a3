/*
 * Holds one rule as exchanged with the server in JSON, mapping snake_case keys such as rule_id and
 * ruledef_id onto Kotlin properties through Moshi annotations.
 */
package com.calsato.shared.data.network.model

import types.RuleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time; when a non-null field without a default, such as
 * rule_id, rule_name or active, is absent or null in the JSON, parsing throws, while absent
 * nullable fields become null.
 */
@JsonClass(generateAdapter = true)
data class Rule (
    @Json(name="system_name")
    val systemName: String,
    @Json(name="ruledef_id")
    val ruleDefId: String? = null,
    @Json(name="ruledef_name")
    val ruleDefName: String? = null,
    @Json(name="user_id")
    val userId: String,
    @Json(name="account_id")
    val accountId: String,
    @Json(name="time_duration")
    val timeDuration: String?,
    @Json(name="rule_args")
    val rulesArgs: String? = null,
    @Json(name="days")
    val days: String? = null,
    @Json(name="expiry")
    val expiry: String? = null,
    @Json(name="rule_name")
    val ruleName: String,
    @Json(name="suspended")
    val suspended: Boolean?,
    @Json(name="active")
    val active: Boolean,
    @Json(name="type")
    val type: RuleType,
    @Json(name="rule_id")
    val ruleId: String


)
