/*
 * Holds three letter-spacing values, Title, Body and Numeric, each a TextUnit packed into a long,
 * as an immutable value. Equality, hashing and printing unwrap each long through TextUnit's static
 * helpers. A mask-taking constructor fills the values it is told to skip with 0.sp before it
 * delegates.
 */
package app.ui;

import E0.TextUnit;
import E0.TextUnitKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class LetterSpacingTokens {
    public final long Title;
    public final long Body;
    public final long Numeric;

    // Each set bit in mask replaces the matching argument with 0.sp.
    public LetterSpacingTokens(long title, long body, long numeric, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so Title and Numeric become 0.sp while Body keeps the
        // passed value; the trailing null selects the marker overload.
        this((mask & 1) != 0 ? TextUnitKt.getSp(0) : title, (mask & 2) != 0 ? TextUnitKt.getSp(0) : body, (mask & 4) != 0 ? TextUnitKt.getSp(0) : numeric, null);
    }

    /**
     * The marker argument only separates this signature from the three-long constructor and is
     * ignored.
     */
    public LetterSpacingTokens(long title, long body, long numeric, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, body, numeric);
    }

    public final long getTitle() {
        return this.Title;
    }

    public final long getBody() {
        return this.Body;
    }

    public final long getNumeric() {
        return this.Numeric;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterSpacingTokens)) {
            return false;
        }
        LetterSpacingTokens letterSpacingTokens = (LetterSpacingTokens) other;
        if (!TextUnit.equalsImpl0(this.Title, letterSpacingTokens.Title) || !TextUnit.equalsImpl0(this.Body, letterSpacingTokens.Body) || !TextUnit.equalsImpl0(this.Numeric, letterSpacingTokens.Numeric)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31 in Title, Body, Numeric order, over the same
        // fields equals compares.
        return (((TextUnit.hashCodeImpl(this.Title) * 31) + TextUnit.hashCodeImpl(this.Body)) * 31) + TextUnit.hashCodeImpl(this.Numeric);
    }

    public String toString() {
        // The printed prefix is MmLetterSpacingTokens, not the class name.
        return "MmLetterSpacingTokens(Title=" + TextUnit.toStringImpl(this.Title) + ", Body=" + TextUnit.toStringImpl(this.Body) + ", Numeric=" + TextUnit.toStringImpl(this.Numeric) + ")";
    }

    public LetterSpacingTokens(long Title, long Body, long Numeric) {
        this.Title = Title;
        this.Body = Body;
        this.Numeric = Numeric;
    }
}
