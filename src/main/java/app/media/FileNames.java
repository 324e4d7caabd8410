package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public abstract class FileNames {
    public static final String sanitize(String requested) {
        String source = d5.w_2.R0(d5.w_2.I0(d5.w_2.I0(requested, '/', null, 2, null), '\\', null, 2, null)).toString();
        // Lowercasing uses Locale.ROOT so the result does not depend on the device locale, such as
        // the Turkish dotless i.
        String extension = d5.w_2.H0(source, '.', "").toLowerCase(Locale.ROOT);
        StringBuilder filteredBuilder = new StringBuilder();
        for (int it = 0; it < extension.length(); it++) {
            char character = extension.charAt(it);
            // Only a to z and 0 to 9 are kept, since '{' follows 'z' and ':' follows '9'.
            if (('a' <= character && character < '{') || ('0' <= character && character < ':')) {
                filteredBuilder.append(character);
            }
        }
        String filteredString = filteredBuilder.toString();
        String shortExtension = d5.y_2.f1(filteredString, 12);
        // When nothing is left of the extension, no dot is added at all.
        if (shortExtension.length() <= 0) {
            shortExtension = null;
        }
        String prefix = shortExtension == null ? null : "." + shortExtension;
        if (prefix == null) {
            prefix = "";
        }
        CharSequence characters = d5.w_2.M0(source, '.', source);
        Collection characterList = new ArrayList(characters.length());
        for (int it = 0; it < characters.length(); it++) {
            char character = characters.charAt(it);
            // Dots are replaced too, so the base name never carries a separator of its own.
            if (Character.isISOControl(character) || d5.w_2.F(".\\/:*?\"'`<>|{}[]", character, false, 2, null)) {
                character = '_';
            }
            characterList.add(Character.valueOf(character));
        }
        String baseName = d5.w_2.R0(G4.z_2.s0(characterList, "", null, null, 0, null, null, 62, null)).toString();
        if (d5.w_2.W(baseName)) {
            baseName = "media";
        }
        // Shorten to at most 180 encoded bytes without splitting a surrogate pair
        while (d5.v_2.o(baseName + prefix).length > 180) {
            // Two chars are dropped when the name ends in a complete surrogate pair, so an emoji
            // is never cut in half.
            baseName = d5.y_2.Y0(baseName, Character.isLowSurrogate(d5.y_2.c1(baseName)) && baseName.length() > 1 && Character.isHighSurrogate(baseName.charAt(d5.w_2.N(baseName) - 1)) ? 2 : 1);
        }
        return baseName + prefix;
    }

    public static final String appendSuffix(String fileName, String suffix) {
        Integer extensionSeparator = d5.w_2.Z(fileName, '.', 0, false, 6, null);
        // A separator position that is null or 0 means the suffix is appended after the whole
        // name.
        Integer valid = extensionSeparator == null ? null : extensionSeparator <= 0 ? null : extensionSeparator;
        int baseLength = valid == null ? fileName.length() : valid;
        return d5.y_2.f1(fileName, baseLength) + suffix + fileName.substring(baseLength);
    }
}
