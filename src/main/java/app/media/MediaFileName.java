package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MediaFileName {
    public static final Companion Companion = new Companion(null);
    public final String name;

    public MediaFileName(String name, DefaultConstructorMarker $constructor_marker) {
        this(name);
    }

    /**
     * Does no checks; Companion.parse is the validating path.
     */
    public MediaFileName(String name) {
        this.name = name;
    }

    /** The Kotlin callers' form of Companion.parse: null for a name that is no valid file name. */
    public static MediaFileName parseOrNull(String input) {
        return Companion.parse(input);
    }

    public final String getName() {
        return this.name;
    }

    // Joins this name onto a parent path, dropping the parent's trailing slashes.
    public final String resolve(String parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return StringsKt.trimEnd(parent, '/') + "/" + this.name;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Returns null for names that are empty, dot-bounded, contain control or reserved
        // characters, or exceed 255 bytes.
        public final MediaFileName parse(String input) {
            Intrinsics.checkNotNullParameter(input, "input");
            String name = StringsKt.trim(input).toString();
            if (name.length() == 0 || StringsKt.startsWith(name, '.', false) || StringsKt.endsWith(name, '.', false)) {
                return null;
            }
            int index = 0;
            while (index < name.length()) {
                char c = name.charAt(index);
                // Control characters and any of / \ : * ? " < > | reject the name. For example,
                // "a:b" returns null.
                if (!Character.isISOControl(c) && !StringsKt.contains("/\\:*?\"<>|", c, false)) {
                    index++;
                } else {
                    return null;
                }
            }
            if (StringsKt.encodeToByteArray(name).length > 255) {
                return null;
            }
            return new MediaFileName(name, null);
        }
    }
}
