/*
 * Turns a search label into a SearchPhonetic holding pinyin syllables and other tokens, or null
 * when the label has no char from U+3400 up to U+9FFF. split normalizes the label through
 * SearchRanker, keeps the first 64 chars and scans left to right, preferring a fixed phrase
 * reading, then a per-character syllable from the CHAR_INDEX table, then a run of lowercase ASCII
 * letters and digits, then the char itself. SYLLABLES and the table are both built from
 * PinyinSyllables.getSyllables in the same order, so a table value is an index into SYLLABLES. The
 * table is built only on first use.
 */
package app.search3;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PinyinSplitter {

    /**
     * Each entry's part before the first ':', or the whole entry when it has none; position i
     * matches entry i of getSyllables.
     */
    public static final List SYLLABLES;
    public static final Map SPECIAL_PHRASES;
    public static final Lazy CHAR_INDEX;

    public static final PinyinSplitter INSTANCE = new PinyinSplitter();
    
    static {
        String[] entries = PinyinSyllables.getSyllables();
        Collection result = new ArrayList(entries.length);
        for (String it : entries) {
            String toShort = StringsKt.substringBefore(it, ':', it);
            result.add(toShort);
        }
        SYLLABLES = (List) result;

        CHAR_INDEX = LazyKt.lazy(PinyinSplitter::CHAR_INDEX_delegate$lambda$1);

        // mapOf keeps the listed order, so at a position the first listed key that matches is
        // taken, and these readings win over the per-character lookup.
        SPECIAL_PHRASES = MapsKt.mapOf(
            TuplesKt.to("调整", "tiao zheng"),
            TuplesKt.to("調整", "tiao zheng"),
            TuplesKt.to("调节", "tiao jie"),
            TuplesKt.to("调色", "tiao se"),
            TuplesKt.to("调速", "tiao su"),
            TuplesKt.to("调大", "tiao da"),
            TuplesKt.to("调小", "tiao xiao"),
            TuplesKt.to("重新", "chong xin"),
            TuplesKt.to("重复", "chong fu"),
            TuplesKt.to("重命名", "chong ming ming"),
            TuplesKt.to("音乐", "yin yue"),
            TuplesKt.to("音樂", "yin yue"),
            TuplesKt.to("快乐", "kuai le"),
            TuplesKt.to("长宽", "chang kuan"),
            TuplesKt.to("长图", "chang tu"),
            TuplesKt.to("长度", "chang du"),
            TuplesKt.to("长按", "chang an"),
            TuplesKt.to("银行", "yin hang"),
            TuplesKt.to("行数", "hang shu")
        );
    }

    public final SearchPhonetic split(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        // At most 64 chars of the normalized text are processed; the rest is ignored.
        String normalized = StringsKt.take(SearchRanker.INSTANCE.normalize(label), 64);
        boolean hasChinese = false;
        for (int idx = 0; idx < normalized.length(); idx++) {
            char c = normalized.charAt(idx);
            // '㐀' is U+3400 and 40960 is 0xA000, the same range the table covers.
            if ('㐀' <= c && c < 40960) { hasChinese = true; break; }
        }
        if (!hasChinese) {
            return null;
        }
        List pinyinList = (List) new ArrayList();
        int index = 0;
        while (index < normalized.length()) {
            Iterable iter = (Iterable) SPECIAL_PHRASES.entrySet();
            Iterator it = iter.iterator();
            Object nextMatch;
            while (true) {
                if (!it.hasNext()) { nextMatch = null; break; }
                Object next;
                next = it.next();
                Map.Entry entry = (Map.Entry) next;
                String key = (String) entry.getKey();
                // Compared at the current index, so a phrase matches anywhere in the text, not
                // only at its start.
                if (StringsKt.startsWith(normalized, key, index, false)) { nextMatch = next; break; }
            }
            Map.Entry specialMatch = (Map.Entry) nextMatch;
            if (specialMatch != null) {
                List words = StringsKt.split((CharSequence) specialMatch.getValue(), new char[]{' '}, false, 0);
                pinyinList.addAll(words);
                // The whole phrase is consumed, e.g. "音乐" at index 0 adds "yin" and "yue" and
                // moves the index to 2.
                index = index + ((String) specialMatch.getKey()).length();
                continue;
            }

            char ch = normalized.charAt(index);
            Object resolved = null;
            if ('㐀' <= ch && ch < 40960) {
                // The char's offset from U+3400 indexes the table; a stored -1 leaves the char
                // unresolved.
                int charIndex = (int) getCharIndex()[ch - 13312];
                if (charIndex >= 0) {
                    resolved = (String) SYLLABLES.get(charIndex);
                }
            }
            if (resolved != null) {
                pinyinList.add((String) resolved);
            } else if (('a' <= ch && ch < '{') || Character.isDigit(ch)) {
                int position = index + 1;
                while (position < normalized.length()) {
                    char c = normalized.charAt(position);
                    if (!('a' <= c && c < '{') && !Character.isDigit(normalized.charAt(position))) {
                        break;
                    }
                    position++;
                }
                String raw = normalized.substring(index, position);
                Intrinsics.checkNotNullExpressionValue(raw, "substring(...)");
                pinyinList.add(raw);
                index = position;
                continue;
            } else if (ch != ' ') {
                pinyinList.add(String.valueOf(ch));
            }
            index++;
        }
        return new SearchPhonetic(label, pinyinList);
    }

    /**
     * Takes the part after the first ':' of each entry as the chars read with that syllable and
     * stores the entry's index at each char's offset; a char listed under several entries keeps
     * the last one.
     */
    public static final short[] CHAR_INDEX_delegate$lambda$1() {
        // Syllable index per character from U+3400 on, -1 where none is known
        int charCount = 27648;
        short[] table = new short[charCount];
        for (int idx = 0; idx < charCount; idx++) table[idx] = (short) -1;

        int entryIndex = 0;
        for (String entry : PinyinSyllables.getSyllables()) {
            int idx2 = entryIndex++;
            String chars = StringsKt.substringAfter(entry, ':', entry);
            for (int i2 = 0; i2 < chars.length(); i2++) {
                int position = chars.charAt(i2) - 13312;
                table[position] = (short) idx2;
            }
        }
        return table;
    }

    /**
     * Kotlin's lazy in its default mode builds the table once, even when several threads call this
     * together.
     */
    public final short[] getCharIndex() {
        return (short[]) CHAR_INDEX.getValue();
    }
}
