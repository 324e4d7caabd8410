/*
 * Holds five independent on/off switches as an immutable value, each readable as a public final
 * field or through its getter. The plain constructor stores what it is given, while the masked one
 * lets a caller name only some switches and forces the masked ones on. Equality, the hash and the
 * text form all cover the same five switches.
 */
package app.mediapicker.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

/**
 * Which browsing controls the file picker offers: adding a source or a place, switching sources,
 * search and sort.
 */
public final class FilePickerBrowsing {
    /**
     * Set only in the five-argument constructor, so an instance never changes once it is built.
     */
    public final boolean allowSourceAdd;
    public final boolean allowPlaceAdd;
    public final boolean allowSourceSwitch;
    public final boolean allowSearch;
    public final boolean allowSort;

    public FilePickerBrowsing(boolean allowSourceAdd, boolean allowPlaceAdd, boolean allowSourceSwitch, boolean allowSearch, boolean allowSort) {
        this.allowSourceAdd = allowSourceAdd;
        this.allowPlaceAdd = allowPlaceAdd;
        this.allowSourceSwitch = allowSourceSwitch;
        this.allowSearch = allowSearch;
        this.allowSort = allowSort;
    }

    /** Each set mask bit (1, 2, 4, 8, 16) turns that control on. */
    public FilePickerBrowsing(boolean allowSourceAdd, boolean allowPlaceAdd, boolean allowSourceSwitch, boolean allowSearch, boolean allowSort, int mask, DefaultConstructorMarker marker) {
        // With mask 24 (8 + 16), allowSearch and allowSort become true whatever is passed, while
        // the other three keep their arguments; a clear bit never turns a control off.
        this((mask & 1) != 0 || allowSourceAdd, (mask & 2) != 0 || allowPlaceAdd, (mask & 4) != 0 || allowSourceSwitch, (mask & 8) != 0 || allowSearch, (mask & 16) != 0 || allowSort);
    }

    public final boolean getAllowSourceAdd() {
        return this.allowSourceAdd;
    }

    public final boolean getAllowPlaceAdd() {
        return this.allowPlaceAdd;
    }

    public final boolean getAllowSourceSwitch() {
        return this.allowSourceSwitch;
    }

    public final boolean getAllowSearch() {
        return this.allowSearch;
    }

    public final boolean getAllowSort() {
        return this.allowSort;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type fails the instanceof test and is unequal.
        if (!(obj instanceof FilePickerBrowsing other)) {
            return false;
        }
        return this.allowSourceAdd == other.allowSourceAdd && this.allowPlaceAdd == other.allowPlaceAdd && this.allowSourceSwitch == other.allowSourceSwitch && this.allowSearch == other.allowSearch && this.allowSort == other.allowSort;
    }

    public int hashCode() {
        // Hashes exactly the values equals compares, so equal instances share a hash.
        return Objects.hash(this.allowSourceAdd, this.allowPlaceAdd, this.allowSourceSwitch, this.allowSearch, this.allowSort);
    }

    public String toString() {
        return "FilePickerBrowsing(allowSourceAdd=" + this.allowSourceAdd + ", allowPlaceAdd=" + this.allowPlaceAdd + ", allowSourceSwitch=" + this.allowSourceSwitch + ", allowSearch=" + this.allowSearch + ", allowSort=" + this.allowSort + ")";
    }
}
