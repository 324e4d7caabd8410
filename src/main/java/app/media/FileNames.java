/*
 * Builds file names from user-supplied ones. sanitize keeps the text after the last slash, splits
 * it at the last dot into an extension and a base name, and cleans each separately. The extension
 * is lowercased, reduced to a–z and 0–9 and capped at 12 characters. The base name has control and
 * listed punctuation characters replaced by underscores and becomes "media" if blank. appendSuffix
 * inserts text before a name's extension.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public abstract class FileNames {
    public static final String sanitize(String requested) {
        String source = kotlin.text.StringsKt.trim(d5.w_2.I0(kotlin.text.StringsKt.substringAfterLast(requested, '/', requested), '\\', null, 2, null)).toString();
        // With no dot this is empty, so the result has no extension. For a source of
        // "My:Photo.JPG" the extension is "jpg" and the base is "My_Photo", giving "My_Photo.jpg".
        String extension = kotlin.text.StringsKt.substringAfterLast(source, '.', "").toLowerCase(Locale.ROOT);
        StringBuilder filteredBuilder = new StringBuilder();
        for (int it = 0; it < extension.length(); it++) {
            char character = extension.charAt(it);
            // The bounds '{' and ':' are the characters just after 'z' and '9', so only lowercase
            // letters and digits survive.
            if (('a' <= character && character < '{') || ('0' <= character && character < ':')) {
                filteredBuilder.append(character);
            }
        }
        String filteredString = filteredBuilder.toString();
        String shortExtension = kotlin.text.StringsKt.take(filteredString, 12);
        if (shortExtension.length() <= 0) {
            shortExtension = null;
        }
        String prefix = shortExtension == null ? null : "." + shortExtension;
        if (prefix == null) {
            prefix = "";
        }
        // A source of ".bashrc" leaves an empty base here, which later becomes "media", giving
        // "media.bashrc".
        CharSequence characters = kotlin.text.StringsKt.substringBeforeLast(source, '.', source);
        Collection characterList = new ArrayList(characters.length());
        for (int it = 0; it < characters.length(); it++) {
            char character = characters.charAt(it);
            if (Character.isISOControl(character) || kotlin.text.StringsKt.contains(".\\/:*?\"'`<>|{}[]", character, false)) {
                character = '_';
            }
            characterList.add(Character.valueOf(character));
        }
        String baseName = kotlin.text.StringsKt.trim(G4.z_2.s0(characterList, "", null, null, 0, null, null, 62, null)).toString();
        if (kotlin.text.StringsKt.isBlank(baseName)) {
            baseName = "media";
        }
        // Shorten to at most 180 encoded bytes without splitting a surrogate pair
        while (kotlin.text.StringsKt.encodeToByteArray(baseName + prefix).length > 180) {
            // The extension part is at most 13 bytes, so the loop stops long before the base is
            // empty and last never sees an empty string. A trailing surrogate pair is dropped as a
            // unit.
            baseName = kotlin.text.StringsKt.dropLast(baseName, Character.isLowSurrogate(kotlin.text.StringsKt.last(baseName)) && baseName.length() > 1 && Character.isHighSurrogate(baseName.charAt(kotlin.text.StringsKt.getLastIndex(baseName) - 1)) ? 2 : 1);
        }
        return baseName + prefix;
    }

    public static final String appendSuffix(String fileName, String suffix) {
        Integer extensionSeparator = kotlin.text.StringsKt.lastIndexOf(fileName, '.', kotlin.text.StringsKt.getLastIndex(fileName), false);
        // A dot at index 0 marks a hidden name rather than an extension, so the suffix goes at the
        // end. For example, ".hidden" with "_1" becomes ".hidden_1", and "clip.mp4" becomes
        // "clip_1.mp4".
        Integer valid = extensionSeparator == null ? null : extensionSeparator <= 0 ? null : extensionSeparator;
        int baseLength = valid == null ? fileName.length() : valid;
        return kotlin.text.StringsKt.take(fileName, baseLength) + suffix + fileName.substring(baseLength);
    }
}
