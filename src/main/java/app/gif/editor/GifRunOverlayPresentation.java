/*
 * Immutable pair of display strings, a main message and a supporting message, both required
 * non-null. equals compares both strings, hashCode computes message.hashCode() * 31 +
 * supportingMessage.hashCode(), and toString lists both, so instances act as plain values.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

public final class GifRunOverlayPresentation {
    public final String message;
    public final String supportingMessage;

    /**
     * Rejecting null here lets the getters and hashCode rely on both strings being present.
     */
    public GifRunOverlayPresentation(String message, String supportingMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(supportingMessage, "supportingMessage");
        this.message = message;
        this.supportingMessage = supportingMessage;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSupportingMessage() {
        return this.supportingMessage;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifRunOverlayPresentation)) {
            return false;
        }
        GifRunOverlayPresentation other = (GifRunOverlayPresentation) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.supportingMessage, other.supportingMessage);
    }

    @Override
    public int hashCode() {
        return (this.message.hashCode() * 31) + this.supportingMessage.hashCode();
    }

    @Override
    public String toString() {
        return "GifRunOverlayPresentation(message=" + this.message + ", supportingMessage=" + this.supportingMessage + ")";
    }
}
