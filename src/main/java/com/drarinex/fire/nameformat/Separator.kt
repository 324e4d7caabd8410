package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/** The character placed between the parts of a generated file name. */
@Serializable
enum class Separator(val symbol: String) {
    Underscore("_"),
    Hyphen("-"),
    Dot(".");

    fun value(): String = symbol
}
