/*
 * Pairs a disclosure text with the text of its terms link as an immutable value; both strings are
 * required, and equality and hashing cover both.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MmPayOneTimePurchaseDisclosure {
    public final String text;
    public final String termsLinkText;

    public final String getText() {
        return this.text;
    }

    public final String getTermsLinkText() {
        return this.termsLinkText;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmPayOneTimePurchaseDisclosure)) {
            return false;
        }
        MmPayOneTimePurchaseDisclosure that = (MmPayOneTimePurchaseDisclosure) other;
        return Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.termsLinkText, that.termsLinkText);
    }

    public final int hashCode() {
        // Both fields are hashed directly without a null branch, which relies on the constructor's
        // null checks.
        return (this.text.hashCode() * 31) + this.termsLinkText.hashCode();
    }

    public final String toString() {
        return "MmPayOneTimePurchaseDisclosure(text=" + this.text + ", termsLinkText=" + this.termsLinkText + ")";
    }

    public MmPayOneTimePurchaseDisclosure(String text, String termsLinkText) {
        // A null argument throws here, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(termsLinkText, "termsLinkText");
        this.text = text;
        this.termsLinkText = termsLinkText;
    }
}
