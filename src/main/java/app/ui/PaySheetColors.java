/*
 * Value holder for the four colors of a pay sheet. Its equality, hashing and text treat title and
 * accent as plain ints and handle both containers through v0_2 helpers.
 */
package app.ui;

import X.v0_2;

public final class PaySheetColors {
    public final int title;
    public final int accent;
    public final long container;
    public final long emphasizedContainer;

    public PaySheetColors(int title, int accent, long container, long emphasizedContainer) {
        this.title = title;
        this.accent = accent;
        this.container = container;
        this.emphasizedContainer = emphasizedContainer;
    }

    /**
     * Extra constructor that takes a DefaultConstructorMarker and ignores it; ProductColorsKt
     * calls it with null.
     */
    public PaySheetColors(int title, int accent, long container, long emphasizedContainer, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(title, accent, container, emphasizedContainer);
    }

    public final int getAccent() {
        return this.accent;
    }

    public final long getContainer() {
        return this.container;
    }

    public final long getEmphasizedContainer() {
        return this.emphasizedContainer;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaySheetColors)) {
            return false;
        } else {
            PaySheetColors colors = (PaySheetColors)other;
            if (this.title != colors.title) {
                return false;
            } else if (this.accent != colors.accent) {
                return false;
            } else if (!v0_2.q(this.container, colors.container)) {
                return false;
            } else {
                return v0_2.q(this.emphasizedContainer, colors.emphasizedContainer);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same four fields that equals compares, with
        // v0_2.w for the containers. Equal objects therefore hash alike as long as v0_2.q and
        // v0_2.w agree.
        return ((Integer.hashCode(this.title) * 31 + Integer.hashCode(this.accent)) * 31 + v0_2.w(this.container)) * 31 + v0_2.w(this.emphasizedContainer);
    }

    @Override
    public String toString() {
        // The text uses the MmPaySheetColors prefix and formats both containers with v0_2.x.
        return "MmPaySheetColors(title=" + this.title + ", accent=" + this.accent + ", container=" + v0_2.x(this.container) + ", emphasizedContainer=" + v0_2.x(this.emphasizedContainer) + ")";
    }
}
