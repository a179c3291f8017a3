/*
 * Stores directive settings in insertion order, each value being a space-separated list or the
 * flag "True", and converts to and from a string map for Moshi through the companion adapter.
 */
package com.calsato.shared.data.network.model.granularity

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import androidx.annotation.Keep
import shared.core.model.directive.Directive

@Keep
class OmnibusDirectiveMap : LinkedHashMap<Directive, String?>() {

    // Values hold space-separated lists.
    fun splitValues(directive: Directive): List<String> {
        // Null and empty both read as no entries, e.g. "a b" gives [a, b] and "" gives [].
        val value = get(directive)?.takeUnless { it == "" } ?: return emptyList()
        return value.split(" ")
    }

    fun setValues(directive: Directive, strings: List<String>) {
        val value = strings.joinToString(" ")
        put(directive, value)
    }

    fun isEnabled(directive: Directive): Boolean = get(directive) == "True"

    fun setEnabled(directive: Directive, enabled: Boolean) {
        // Disabling stores null rather than removing the key, so toJson still writes it with a
        // null value.
        val value = if (enabled) "True" else null
        put(directive, value)
    }

    companion object JsonAdapter {
        @ToJson
        fun toJson(directiveMap: OmnibusDirectiveMap): Map<String, String?> {
            return directiveMap.entries.map { it.key.value to it.value }.toMap()
        }

        @FromJson
        fun fromJson(map: Map<String, String>): OmnibusDirectiveMap {
            return OmnibusDirectiveMap().apply {
                map.forEach { (name, value) ->
                    val key = Directive.fromValue(name)
                    if (key != null) this[key] = value
                }
            }
        }
    }
}
