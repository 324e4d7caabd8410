package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import d5.w_2;

public abstract class TempFileNames {

    public static final Regex slugPattern = new Regex("[a-z0-9][a-z0-9-]{0,63}");
    public static final Regex namePattern = new Regex("[A-Za-z0-9][A-Za-z0-9._:-]{0,255}");

    public static final Regex getSlugPattern() { return slugPattern; }
    public static final Regex getNamePattern() { return namePattern; }

    public static final void ensureValidTempName(String str) {
        validateTempFileName(str);
    }

    public static final void validateTempFileName(String str) {
        if (w_2.W(str)) {
            throw new IllegalArgumentException("Temporary file name must not be blank");
        }
        if (w_2.F(str, '/', false, 2, null) || w_2.F(str, '\\', false, 2, null)) {
            throw new IllegalArgumentException("Temporary file name must be one path segment");
        }
        if (Intrinsics.areEqual(str, ".") || Intrinsics.areEqual(str, "..")) {
            throw new IllegalArgumentException("Temporary file name must not traverse directories");
        }
        if (w_2.F(str, '\u0000', false, 2, null)) {
            throw new IllegalArgumentException("Temporary file name must not contain NUL");
        }
    }
}
