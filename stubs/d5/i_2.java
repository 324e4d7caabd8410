/* Stand-in for kotlin.text.Regex under the shrunk name d5.i_2 (c = find with defaults, h = matches,
 * j = replace); wraps a real Regex. */
package d5;

public class i_2 {
    public final kotlin.text.Regex regex;

    public i_2(String pattern) {
        this(new kotlin.text.Regex(pattern));
    }

    i_2(kotlin.text.Regex regex) {
        this.regex = regex;
    }

    public static g_2 c(i_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        kotlin.text.MatchResult match = regex.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
        return match == null ? null : new g_2(match);
    }

    public boolean h(CharSequence input) {
        return regex.matches(input);
    }

    public String j(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
