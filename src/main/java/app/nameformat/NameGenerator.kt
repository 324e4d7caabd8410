/*
 * Builds names from a NameFormatConfig and the current date and time, and keeps the running number
 * stored through NameFormatStore. buildName joins four parts with the config's separator, capping
 * the result at 200 characters: an optional prefix, a timestamp in one of the NameTemplate
 * layouts, an optional zero-padded number and an optional custom suffix. generateName advances the
 * stored number by stepNum and returns the new config. configFlow loads the saved config and hands
 * NameFormatState a callback that saves edits against that snapshot.
 */
package app.nameformat

import app.core.DateTimeFields
import app.core.DateTimeUtils
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.nameformat.Separator
import com.drarinex.fire.nameformat.UniqueMode
import dispatch.CoroutineDispatchers
import dispatch.withDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NameGenerator(
    private val defaultPrefix: String,
    settingsKey: String,
    currentNumKey: String
) {
    companion object {
        /**
         * Every field except the year is zero-padded: month 3 becomes 03 and millis 7 becomes 007.
         * YmdSec, CompactNoSep and DayOnly append millis directly, while the other templates put
         * the separator before it. CompactFull and YmdHmsFull produce identical strings. DayOnly
         * yields only the day of the month.
         */
        fun formatTemplate(
            template: NameTemplate,
            sep: Separator,
            withMillis: Boolean,
            now: DateTimeFields
        ): String {
            val y = now.year.toString()
            val M = padNumber(now.month, 2)
            val d = padNumber(now.day, 2)
            val H = padNumber(now.hour, 2)
            val m = padNumber(now.minute, 2)
            val s = padNumber(now.second, 2)
            val S = padNumber(now.millis, 3)
            return when (template) {
                NameTemplate.YmdSec -> {
                    val base = "$y$M$d${sep.value()}$H$m$s"
                    if (withMillis) base + S else base
                }

                NameTemplate.CompactNoSep -> {
                    val base = "$y$M$d$H$m$s"
                    if (withMillis) base + S else base
                }

                NameTemplate.FullSeparated -> {
                    val base = "$y${sep.value()}$M${sep.value()}$d${sep.value()}$H" +
                            "${sep.value()}$m${sep.value()}$s"
                    if (withMillis) base + "${sep.value()}$S" else base
                }

                NameTemplate.MdyFullSeparated -> {
                    val base = "$M${sep.value()}$d${sep.value()}$y${sep.value()}$H" +
                            "${sep.value()}$m${sep.value()}$s"
                    if (withMillis) base + "${sep.value()}$S" else base
                }

                NameTemplate.CompactFull -> {
                    val base = "$y$M$d$H$m$s"
                    if (withMillis) base + "${sep.value()}$S" else base
                }

                NameTemplate.YmdHmsFull -> {
                    val base = "$y$M$d$H$m$s"
                    if (withMillis) base + "${sep.value()}$S" else base
                }

                NameTemplate.HmsSec -> {
                    val base = "$H$m$s"
                    if (withMillis) base + "${sep.value()}$S" else base
                }

                NameTemplate.DayOnly -> {
                    val base = d
                    if (withMillis) base + S else base
                }
            }
        }

        /**
         * digits is clamped to 1..8, and padStart never truncates. So padNumber(42, 3) gives 042,
         * padNumber(12345, 3) gives 12345, and a digits of 0 behaves like 1.
         */
        fun padNumber(value: Int, digits: Int): String =
            value.toString().padStart(digits.coerceIn(1, 8), '0')
    }

    private val store = NameFormatStore(defaultPrefix, settingsKey, currentNumKey)

    fun buildName(
        config: NameFormatConfig,
        now: DateTimeFields,
        custom: String?
    ): String {
        // Millis appear unless the mode is NumberOnly, and the number appears unless it is
        // MillisOnly. Any other mode includes both.
        val withMillis = config.uniqueMode != UniqueMode.NumberOnly
        // A timeFormatIndex that is out of range falls back to YmdSec instead of throwing.
        val template = NameTemplate.entries.getOrElse(config.timeFormatIndex) { NameTemplate.YmdSec }
        val sep = config.separator
        val parts = mutableListOf<String>()

        // With isCustomPrefix off, defaultPrefix is used rather than no prefix. A blank result adds no
        // part and no separator.
        val prefix = if (config.isCustomPrefix) config.prefix else defaultPrefix
        if (prefix.isNotBlank()) parts.add(prefix)

        // Example: prefix IMG, HmsSec at 14:05:09 with millis 7, currentNum 3, digitCount 4, and
        // sep.value() of "_". The result is IMG_140509_007_0003.
        parts.add(formatTemplate(template, sep, withMillis, now))

        if (config.uniqueMode != UniqueMode.MillisOnly) {
            parts.add(padNumber(config.currentNum, config.digitCount))
        }

        // The custom text is added only when showEditType is on and the text is non-null and not
        // blank.
        if (config.showEditType && custom != null && custom.isNotBlank()) {
            parts.add(custom)
        }

        // Names are capped at 200 characters
        val joined = parts.joinToString(sep.value())
        // take keeps the leading 200 characters, so the number or custom suffix at the end is cut
        // first.
        return if (joined.length > 200) joined.take(200) else joined
    }

    /**
     * overrideNum changes only the name built here. Nothing is written to the store.
     */
    fun buildNameWithNumber(config: NameFormatConfig, custom: String? = null, overrideNum: Int? = null): String {
        val now = DateTimeUtils.now()
        val updated = if (overrideNum != null) config.copy(currentNum = overrideNum) else config
        return buildName(updated, now, custom)
    }

    /**
     * Advances the stored number. From the passed config, only stepNum (the number offset) is used.
     */
    suspend fun generateName(
        config: NameFormatConfig,
        dispatchers: CoroutineDispatchers
    ): NameFormatConfig {
        // No name is built here. The returned config carries the advanced currentNum.
        return withContext(Dispatchers.IO) {
            withDispatcher(dispatchers) {
                store.nextConfig(config)
            }
        }
    }

    /**
     * Unlike generateName and saveConfigAsync, this does not switch to Dispatchers.IO before
     * taking the lock.
     */
    suspend fun loadConfig(dispatchers: CoroutineDispatchers): NameFormatConfig =
        withDispatcher(dispatchers) {
            store.getCurrentConfig()
        }

    /**
     * saved is captured once. Every later save compares its number against this first loaded
     * config, not against the result of an earlier save.
     */
    internal suspend fun configFlow(dispatchers: CoroutineDispatchers): NameFormatState {
        val saved = loadConfig(dispatchers)
        return NameFormatState(saved, defaultPrefix) { updated ->
            store.saveConfigAsync(updated, saved, dispatchers)
        }
    }
}
