/*
 * Readers that try several key spellings in order and fall back to "", 0 or false, so a missing,
 * null or non-primitive field never throws.
 */
package invite

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** The first of [keys] that holds a plain value; the backend sends each field snake_case or camelCase. */
private fun JsonObject.first(keys: Array<out String>): JsonPrimitive? =
    keys.firstNotNullOfOrNull { key -> (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull } }

internal fun JsonObject.readString(vararg keys: String): String = first(keys)?.content.orEmpty()

internal fun JsonObject.readLong(vararg keys: String): Long = first(keys)?.longOrNull ?: 0L

/**
 * toInt keeps only the low 32 bits of a value outside Int range.
 */
internal fun JsonObject.readInt(vararg keys: String): Int = readLong(*keys).toInt()

/**
 * A number also counts: 0 is false, and any other value is true.
 */
internal fun JsonObject.readBoolean(vararg keys: String): Boolean =
    first(keys)?.let { it.booleanOrNull ?: (it.longOrNull?.let { number -> number != 0L }) } ?: false
