/*
 * Checks how NameGenerator.buildName joins a config's parts into a file name at a fixed moment,
 * and how formatTemplate renders one template on its own. The parts are the prefix, the timestamp,
 * the zero-padded number and, when the config asks for it, the edit type, all joined by the
 * config's separator.
 */
package app.nameformat

import app.core.DateTimeFields
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.nameformat.Separator
import com.drarinex.fire.nameformat.UniqueMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Output file names: prefix, timestamp of the chosen template, padded number, and the edit type when asked. */
@RunWith(RobolectricTestRunner::class)
class NameGeneratorTest {
    /**
     * The last field shows up as the three-digit "007" millis part when the unique mode adds
     * milliseconds.
     */
    private val now = DateTimeFields(2026, 1, 2, 3, 4, 5, 7)
    /**
     * The first argument is the prefix used when a config's prefix is not custom, as the second
     * test shows.
     */
    private val generator = NameGenerator("gif", "name_format_test", "name_format_test_num")

    private fun name(config: NameFormatConfig) = generator.buildName(config, now, "crop")

    @Test
    fun customPrefixTimestampAndNumber() {
        val config = NameFormatConfig(
            prefix = "trip", isCustomPrefix = true, separator = Separator.Underscore,
            timeFormatIndex = NameTemplate.CompactNoSep.ordinal, uniqueMode = UniqueMode.NumberOnly,
            currentNum = 3, digitCount = 2,
        )
        // The custom prefix is kept, and 3 padded to two digits gives 03.
        assertEquals("trip_20260102030405_03", name(config))
    }

    @Test
    fun defaultPrefixMillisAndEditType() {
        val config = NameFormatConfig(
            prefix = "trip", isCustomPrefix = false, separator = Separator.Hyphen,
            timeFormatIndex = NameTemplate.CompactNoSep.ordinal, uniqueMode = UniqueMode.NumberAndMillis,
            showEditType = true, currentNum = 12, digitCount = 3,
        )
        // The prefix is not custom, so "gif" replaces "trip". NumberAndMillis appends 007 to the
        // timestamp, 12 padded to three digits is 012, and showEditType appends "crop".
        assertEquals("gif-20260102030405007-012-crop", name(config))
    }

    @Test
    fun dateAndSecondsTemplateCarriesHourAndMinute() {
        assertEquals("20260102_030405", NameGenerator.formatTemplate(NameTemplate.YmdSec, Separator.Underscore, false, now))
    }
}
