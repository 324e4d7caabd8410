/*
 * Groups the CJK characters from U+3400 up to, but not including, U+A000 by their first toneless
 * lowercase pinyin reading, with ü written as v. getSyllables asks pinyin4j for each character's
 * readings and appends the character under its first reading. A LinkedHashMap keeps syllables in
 * the order their first character appears. The array is built once under the class lock and
 * reused.
 */
package app.search3;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The toneless pinyin syllables, each as "syllable:chars" with the characters from U+3400 up to
 * U+A000 whose first reading it is (ü written v). Read from pinyin4j's table on first use.
 */
final class PinyinSyllables {
    /**
     * Null until the first getSyllables call, which fills it under the class lock.
     */
    private static String[] syllables;

    private PinyinSyllables() {
    }

    static synchronized String[] getSyllables() {
        if (syllables == null) {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            Map<String, StringBuilder> chars = new LinkedHashMap<>();
            for (char c = '\u3400'; c < '\ua000'; c++) {
                String[] readings;
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // The format is fixed, so a rejected combination is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
                // Characters with no readings or an empty first reading are skipped.
                if (readings != null && readings.length > 0 && !readings[0].isEmpty()) {
                    // Only the first reading counts, so a character with readings "hang" and
                    // "xing" lands under "hang" only.
                    chars.computeIfAbsent(readings[0], k -> new StringBuilder()).append(c);
                }
            }
            String[] entries = new String[chars.size()];
            int i = 0;
            for (Map.Entry<String, StringBuilder> e : chars.entrySet()) {
                entries[i++] = e.getKey() + ":" + e.getValue();
            }
            syllables = entries;
        }
        return syllables;
    }
}
