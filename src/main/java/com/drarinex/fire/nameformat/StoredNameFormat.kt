/*
 * Serializable wrapper that holds one NameFormatConfig under a single config field.
 */
package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

@Serializable
internal data class StoredNameFormat(
    val config: NameFormatConfig,
)
