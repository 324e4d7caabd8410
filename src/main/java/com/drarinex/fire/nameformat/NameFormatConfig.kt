/*
 * Serializable settings for building names: prefix, separator, time-format index, uniqueness mode,
 * an edit-type flag and a number counter with a step and a digit count. Besides the primary
 * constructor, two mask-driven entry points build instances. The secondary constructor fills each
 * flagged field with its default. The companion's copyDefault fills each flagged field from an
 * existing config.
 */
package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a partially serialized form still decodes. In both mask entry
 * points, bits 0 to 8 map to the fields in declaration order. For example, a constructor mask of 6
 * (bits 1 and 2) forces isCustomPrefix to false and separator to Underscore, and takes every other
 * field from the arguments. A null prefix, separator or uniqueMode whose bit is clear throws
 * through !!. The marker argument is never read.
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
) {
  /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
  constructor(
    prefix: String?, isCustomPrefix: Boolean, separator: Separator?, timeFormatIndex: Int, uniqueMode: UniqueMode?,
    showEditType: Boolean, currentNum: Int, stepNum: Int, digitCount: Int, mask: Int, marker: Any?,
  ) : this(
    if (mask and 1 != 0) "" else prefix!!, if (mask and 2 != 0) false else isCustomPrefix,
    if (mask and 4 != 0) Separator.Underscore else separator!!, if (mask and 8 != 0) 0 else timeFormatIndex,
    if (mask and 16 != 0) UniqueMode.NumberAndMillis else uniqueMode!!, if (mask and 32 != 0) false else showEditType,
    if (mask and 64 != 0) 1 else currentNum, if (mask and 128 != 0) 1 else stepNum, if (mask and 256 != 0) 1 else digitCount,
  )

  /**
   * For example, copyDefault with mask 256 keeps only c.digitCount and takes the other eight
   * fields from the arguments, while mask 511 returns an equal copy of c.
   */
  companion object {
    /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
    @JvmStatic
    @JvmName("copy\$default")
    fun copyDefault(
      c: NameFormatConfig, prefix: String?, isCustomPrefix: Boolean, separator: Separator?, timeFormatIndex: Int,
      uniqueMode: UniqueMode?, showEditType: Boolean, currentNum: Int, stepNum: Int, digitCount: Int, mask: Int,
      marker: kotlin.jvm.internal.DefaultConstructorMarker?,
    ): NameFormatConfig = NameFormatConfig(
      if (mask and 1 != 0) c.prefix else prefix!!, if (mask and 2 != 0) c.isCustomPrefix else isCustomPrefix,
      if (mask and 4 != 0) c.separator else separator!!, if (mask and 8 != 0) c.timeFormatIndex else timeFormatIndex,
      if (mask and 16 != 0) c.uniqueMode else uniqueMode!!, if (mask and 32 != 0) c.showEditType else showEditType,
      if (mask and 64 != 0) c.currentNum else currentNum, if (mask and 128 != 0) c.stepNum else stepNum,
      if (mask and 256 != 0) c.digitCount else digitCount,
    )
  }
}
