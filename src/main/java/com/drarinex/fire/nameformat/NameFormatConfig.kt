package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so encoded data missing any key still decodes.
 */
@Serializable
data class NameFormatConfig(
  val prefix: String = "",
  val isCustomPrefix: Boolean = false,
  val separator: Separator = Separator.Underscore,
  val timeFormatIndex: Int = 0,
  val uniqueMode: UniqueMode = UniqueMode.NumberAndMillis,
  val showEditType: Boolean = false,
  val currentNum: Int = 1,
  val stepNum: Int = 1,
  val digitCount: Int = 1
)
