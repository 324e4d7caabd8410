/*
 * Immutable font settings: an enabled flag, a family name, three font file names by weight and one
 * further name, with value equality and a Kotlin-style copy. copy$default lets a caller change
 * some fields and inherit the rest from an existing instance. Both paths end in the constructor,
 * so its null checks apply to every new instance.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TypographyTokens {

    public final String boldFile;

    public final boolean enabled;

    public final String familyName;

    public final String iosRegularName;

    public final String mediumFile;

    public final String regularFile;

    /**
     * Throws on any null string before assigning fields, so hashCode can call each string's
     * hashCode directly.
     */
    public TypographyTokens(boolean enabled, String familyName, String regularFile, String mediumFile, String boldFile, String iosRegularName) {
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(regularFile, "regularFile");
        Intrinsics.checkNotNullParameter(mediumFile, "mediumFile");
        Intrinsics.checkNotNullParameter(boldFile, "boldFile");
        Intrinsics.checkNotNullParameter(iosRegularName, "iosRegularName");
        this.enabled = enabled;
        this.familyName = familyName;
        this.regularFile = regularFile;
        this.mediumFile = mediumFile;
        this.boldFile = boldFile;
        this.iosRegularName = iosRegularName;
    }

    /**
     * Each set mask bit means the original's value is kept for that parameter: 1 enabled, 2
     * familyName, 4 regularFile, 8 mediumFile, 16 boldFile, 32 iosRegularName. With mask 62 only
     * enabled comes from the argument. A caller may pass null for the masked strings, because they
     * are replaced before copy checks them.
     */
    public static TypographyTokens copy$default(TypographyTokens typographyTokens, boolean enabled, String familyName, String regularFile, String mediumFile, String boldFile, String iosRegularName, int mask, Object obj) {
        if ((mask & 1) != 0) enabled = typographyTokens.enabled;
        if ((mask & 2) != 0) familyName = typographyTokens.familyName;
        if ((mask & 4) != 0) regularFile = typographyTokens.regularFile;
        if ((mask & 8) != 0) mediumFile = typographyTokens.mediumFile;
        if ((mask & 16) != 0) boldFile = typographyTokens.boldFile;
        if ((mask & 32) != 0) iosRegularName = typographyTokens.iosRegularName;
        return typographyTokens.copy(enabled, familyName, regularFile, mediumFile, boldFile, iosRegularName);
    }

    /**
     * Runs the same null checks as the constructor and builds a new instance; the receiver is left
     * unchanged.
     */
    public final TypographyTokens copy(boolean enabled, String familyName, String regularFile, String mediumFile, String boldFile, String iosRegularName) {
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(regularFile, "regularFile");
        Intrinsics.checkNotNullParameter(mediumFile, "mediumFile");
        Intrinsics.checkNotNullParameter(boldFile, "boldFile");
        Intrinsics.checkNotNullParameter(iosRegularName, "iosRegularName");
        return new TypographyTokens(enabled, familyName, regularFile, mediumFile, boldFile, iosRegularName);
    }

    public final String getBoldFile() {
        return this.boldFile;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getMediumFile() {
        return this.mediumFile;
    }

    public final String getRegularFile() {
        return this.regularFile;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TypographyTokens)) return false;
        TypographyTokens mmTypographyTokens = (TypographyTokens) object;
        // Compares all six fields, the flag first and the strings by content.
        if (this.enabled != mmTypographyTokens.enabled) return false;
        if (!Intrinsics.areEqual(this.familyName, mmTypographyTokens.familyName)) return false;
        if (!Intrinsics.areEqual(this.regularFile, mmTypographyTokens.regularFile)) return false;
        if (!Intrinsics.areEqual(this.mediumFile, mmTypographyTokens.mediumFile)) return false;
        if (!Intrinsics.areEqual(this.boldFile, mmTypographyTokens.boldFile)) return false;
        if (!Intrinsics.areEqual(this.iosRegularName, mmTypographyTokens.iosRegularName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the six fields in constructor order. enabled true starts the fold
        // at 1231, false at 1237, and the int arithmetic wraps on overflow.
        return ((((Boolean.hashCode(this.enabled) * 31 + this.familyName.hashCode()) * 31 + this.regularFile.hashCode()) * 31 + this.mediumFile.hashCode()) * 31 + this.boldFile.hashCode()) * 31 + this.iosRegularName.hashCode();
    }

    @Override
    public String toString() {
        return "MmTypographyTokens(enabled=" + this.enabled + ", familyName=" + this.familyName + ", regularFile=" + this.regularFile + ", mediumFile=" + this.mediumFile + ", boldFile=" + this.boldFile + ", iosRegularName=" + this.iosRegularName + ")";
    }
}
