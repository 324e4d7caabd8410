/*
 * Records one visible item's key and its rectangle, and tests whether a packed position lies
 * inside that rectangle. Equality and hashing cover all five fields, so two items match only with
 * the same key and the same geometry.
 */
package app.ui;

import W.f_2;

public final class LazySelectionVisibleItem {
    public final int height;
    public final Object key;
    public final int left;
    public final int top;
    public final int width;

    public LazySelectionVisibleItem(Object key, int left, int top, int width, int height) {
        // A null key is rejected here, which hashCode relies on because it calls key.hashCode()
        // directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final boolean containsPosition(long position) {
        // Compares the values f_2.o and f_2.p read from position with the spans left..left+width
        // and top..top+height, both ends inclusive. Example: left 10 and width 20 accept 10
        // through 30, so an edge shared with a neighbour starting at 30 hits both.
        return f_2.o(position) >= this.left && f_2.o(position) <= this.left + this.width && f_2.p(position) >= this.top && f_2.p(position) <= this.top + this.height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Object getKey() {
        return this.key;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazySelectionVisibleItem)) {
            return false;
        }
        LazySelectionVisibleItem other = (LazySelectionVisibleItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        return (((((((this.key.hashCode() * 31) + Integer.hashCode(this.left)) * 31) + Integer.hashCode(this.top)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "MmLazySelectionVisibleItem(key=" + this.key + ", left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
