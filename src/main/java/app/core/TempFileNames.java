package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TempFileNames {

    public static final Regex slugPattern = new Regex("[a-z0-9][a-z0-9-]{0,63}");
    public static final Regex namePattern = new Regex("[A-Za-z0-9][A-Za-z0-9._:-]{0,255}");

    public static final Regex getSlugPattern() { return slugPattern; }
    public static final Regex getNamePattern() { return namePattern; }

    public static final void ensureValidTempName(String str) {
        validateTempFileName(str);
    }

    public static final void validateTempFileName(String str) {
        if (StringsKt.isBlank(str)) {
            throw new IllegalArgumentException("Temporary file name must not be blank");
        }
        if (StringsKt.contains(str, '/', false) || StringsKt.contains(str, '\\', false)) {
            throw new IllegalArgumentException("Temporary file name must be one path segment");
        }
        if (Intrinsics.areEqual(str, ".") || Intrinsics.areEqual(str, "..")) {
            throw new IllegalArgumentException("Temporary file name must not traverse directories");
        }
        if (StringsKt.contains(str, '\u0000', false)) {
            throw new IllegalArgumentException("Temporary file name must not contain NUL");
        }
    }
}
