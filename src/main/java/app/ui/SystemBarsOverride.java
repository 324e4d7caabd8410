/*
 * Value holder for optional overrides of status bar and navigation bar visibility and icon style.
 * Each of the four fields may be null. Equality, hashing and the string form all cover every field
 * and treat null as a value of its own.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsOverride {
    public final SystemBarIconStyle navigationBarIconStyle;
    public final Boolean navigationBarVisible;
    public final SystemBarIconStyle statusBarIconStyle;
    public final Boolean statusBarVisible;

    public SystemBarsOverride(Boolean statusBarVisible, SystemBarIconStyle statusBarIconStyle, Boolean navigationBarVisible, SystemBarIconStyle navigationBarIconStyle) {
        this.statusBarVisible = statusBarVisible;
        this.statusBarIconStyle = statusBarIconStyle;
        this.navigationBarVisible = navigationBarVisible;
        this.navigationBarIconStyle = navigationBarIconStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemBarsOverride)) {
            return false;
        }
        SystemBarsOverride systemBarsOverride = (SystemBarsOverride) obj;
        // Visibility flags compare through areEqual and icon styles with ==. Both comparisons
        // accept null on either side.
        return Intrinsics.areEqual(this.statusBarVisible, systemBarsOverride.statusBarVisible) && this.statusBarIconStyle == systemBarsOverride.statusBarIconStyle && Intrinsics.areEqual(this.navigationBarVisible, systemBarsOverride.navigationBarVisible) && this.navigationBarIconStyle == systemBarsOverride.navigationBarIconStyle;
    }

    public final SystemBarIconStyle getNavigationBarIconStyle() {
        return this.navigationBarIconStyle;
    }

    public final Boolean getNavigationBarVisible() {
        return this.navigationBarVisible;
    }

    public final SystemBarIconStyle getStatusBarIconStyle() {
        return this.statusBarIconStyle;
    }

    public final Boolean getStatusBarVisible() {
        return this.statusBarVisible;
    }

    @Override
    public int hashCode() {
        Boolean statusBarVisible = this.statusBarVisible;
        // A null field adds 0 to the 31-multiplier fold. This agrees with equals, which treats two
        // nulls as equal.
        int hashCode = (statusBarVisible == null ? 0 : statusBarVisible.hashCode()) * 31;
        SystemBarIconStyle statusBarIconStyle = this.statusBarIconStyle;
        int hashCode2 = (hashCode + (statusBarIconStyle == null ? 0 : statusBarIconStyle.hashCode())) * 31;
        Boolean navigationBarVisible = this.navigationBarVisible;
        int hashCode3 = (hashCode2 + (navigationBarVisible == null ? 0 : navigationBarVisible.hashCode())) * 31;
        SystemBarIconStyle navigationBarIconStyle = this.navigationBarIconStyle;
        return hashCode3 + (navigationBarIconStyle != null ? navigationBarIconStyle.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean statusBarVisible = this.statusBarVisible;
        SystemBarIconStyle statusBarIconStyle = this.statusBarIconStyle;
        Boolean navigationBarVisible = this.navigationBarVisible;
        SystemBarIconStyle navigationBarIconStyle = this.navigationBarIconStyle;
        // The printed name is MmSystemBarsOverride rather than the class name.
        return "MmSystemBarsOverride(statusBarVisible=" + statusBarVisible + ", statusBarIconStyle=" + statusBarIconStyle + ", navigationBarVisible=" + navigationBarVisible + ", navigationBarIconStyle=" + navigationBarIconStyle + ")";
    }

    public SystemBarsOverride(Boolean statusBarVisible, SystemBarIconStyle statusBarIconStyle, Boolean navigationBarVisible, SystemBarIconStyle navigationBarIconStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4 and 8 stand for statusBarVisible, statusBarIconStyle,
        // navigationBarVisible and navigationBarIconStyle. A set bit replaces that argument with
        // null, so a mask of 15 leaves all four fields null.
        this((mask & 1) != 0 ? null : statusBarVisible, (mask & 2) != 0 ? null : statusBarIconStyle, (mask & 4) != 0 ? null : navigationBarVisible, (mask & 8) != 0 ? null : navigationBarIconStyle);
    }
}
