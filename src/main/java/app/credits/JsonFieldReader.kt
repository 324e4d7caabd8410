package app.credits

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** Reads loosely typed backend fields: the first of several keys that holds a usable value wins. */
object JsonFieldReader {
    private fun primitive(obj: JsonObject, keys: Array<out String>, accept: (JsonPrimitive) -> Boolean): JsonPrimitive? =
        keys.asSequence().mapNotNull { obj[it] as? JsonPrimitive }.firstOrNull { it !is JsonNull && accept(it) }

    /** The text of the first present key; numbers are given as written. Empty when none is present. */
    fun string(obj: JsonObject, vararg keys: String): String =
        primitive(obj, keys) { it.content.isNotEmpty() }?.content.orEmpty()

    /** The first key holding a whole number (also when sent as text); null when none does. */
    fun nullableLong(obj: JsonObject, vararg keys: String): Long? =
        primitive(obj, keys) { it.longOrNull != null }?.longOrNull

    fun long(obj: JsonObject, vararg keys: String): Long = nullableLong(obj, *keys) ?: 0L

    fun boolean(obj: JsonObject, vararg keys: String): Boolean? =
        primitive(obj, keys) { it.booleanOrNull != null }?.booleanOrNull

    /**
     * The "price" field: a plain value, or an object of prices keyed by QUA, from which the entry for
     * [qua] is taken, else its "default" entry.
     */
    fun price(obj: JsonObject, qua: String): String = when (val price: JsonElement? = obj["price"]) {
        is JsonObject -> string(price, qua, "default")
        is JsonPrimitive -> if (price is JsonNull) "" else price.content
        else -> ""
    }
}
