/*
 * An immutable consent value whose equality and hash cover status, source and sinceMillis.
 * Objects.equals and Objects.hash handle the nullable sinceMillis.
 */
package app.api;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The consent state: decision, its source (null while undecided) and when it was agreed. */
public final class EntitlementState {
    public final ConsentStatus status;
    public final ConsentSource source;
    public final Long sinceMillis;

    public EntitlementState(ConsentStatus status, ConsentSource source, Long sinceMillis) {
        this.status = status;
        this.source = source;
        this.sinceMillis = sinceMillis;
    }

    /** Bit 4 leaves sinceMillis out (null). */
    public EntitlementState(ConsentStatus status, ConsentSource source, Long sinceMillis, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 of mask is read. For example, mask 4 makes sinceMillis null whatever was
        // passed, and mask 0 keeps the passed value.
        this(status, source, (mask & 4) != 0 ? null : sinceMillis);
    }

    public ConsentStatus getStatus() { return status; }

    public ConsentSource getSource() { return source; }

    public Long getSinceMillis() { return sinceMillis; }

    @Override
    public boolean equals(Object other) {
        // A null or non-EntitlementState argument fails the instanceof test and returns false;
        // status and source are enums, so == compares them by identity.
        return other instanceof EntitlementState that && status == that.status && source == that.source && Objects.equals(sinceMillis, that.sinceMillis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, source, sinceMillis);
    }

    @Override
    public String toString() {
        return "EntitlementState(status=" + status + ", source=" + source + ", sinceMillis=" + sinceMillis + ")";
    }
}
