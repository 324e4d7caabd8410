/* Stand-in for kotlin.text.Regex under the package d5 (members: see d5.i_2, plus the real names called here). */
package d5;

public class Regex extends i_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, kotlin.text.RegexOption option) {
        super(new kotlin.text.Regex(pattern, option));
    }

    public static kotlin.text.MatchResult find$default(Regex regex, CharSequence input, int startIndex, int mask,
            Object marker) {
        return regex.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
