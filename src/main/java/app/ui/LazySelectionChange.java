/*
 * Value pair of an item key and a selected flag, compared and hashed by both parts.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LazySelectionChange {

    public final Object key;

    public final boolean selected;

    /**
     * The key may be null; equals uses Intrinsics.areEqual and hashCode checks for null, so both
     * handle that case.
     */
    public LazySelectionChange(Object key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }

    public final Object getKey() {
        return this.key;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LazySelectionChange)) return false;
        LazySelectionChange mmLazySelectionChange = (LazySelectionChange) object;
        if (!Intrinsics.areEqual(this.key, mmLazySelectionChange.key)) return false;
        if (this.selected != mmLazySelectionChange.selected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        // A null key hashes as 0, so a null key with selected true gives 0 * 31 + 1231 = 1231.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        return "MmLazySelectionChange(key=" + this.key + ", selected=" + this.selected + ")";
    }
}
