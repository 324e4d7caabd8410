/*
 * Immutable value holder for eight integer color values grouped by icon category. Copy, equality,
 * hashing and the string form all cover every field. The masked constructor and copy$default let a
 * caller supply only some fields. Each mask bit stands for one constructor parameter in order,
 * from bit 1 for navigation up to bit 128 for setting. A set bit means the value comes from the
 * built-in default or from the existing instance.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class IconColorTokens {
    public final int action;
    public final int media;
    public final int navigation;
    public final int setting;
    public final int social;
    public final int status;
    public final int tab;
    public final int utility;

    /**
     * The parameter order differs from the field declaration order. Positional callers must follow
     * this order, with navigation first and setting last.
     */
    public IconColorTokens(int navigation, int action, int social, int media, int tab, int status, int utility, int setting) {
        this.navigation = navigation;
        this.action = action;
        this.social = social;
        this.media = media;
        this.tab = tab;
        this.status = status;
        this.utility = utility;
        this.setting = setting;
    }

    /**
     * Each set bit keeps the current instance's value for that field. For example, mask 254 with a
     * new navigation value changes only navigation.
     */
    public static IconColorTokens copy$default(IconColorTokens iconColorTokens, int navigation, int action, int social, int media, int tab, int status, int utility, int setting, int mask, Object obj) {
        if ((mask & 1) != 0) {
            navigation = iconColorTokens.navigation;
        }
        if ((mask & 2) != 0) {
            action = iconColorTokens.action;
        }
        if ((mask & 4) != 0) {
            social = iconColorTokens.social;
        }
        if ((mask & 8) != 0) {
            media = iconColorTokens.media;
        }
        if ((mask & 16) != 0) {
            tab = iconColorTokens.tab;
        }
        if ((mask & 32) != 0) {
            status = iconColorTokens.status;
        }
        if ((mask & 64) != 0) {
            utility = iconColorTokens.utility;
        }
        if ((mask & 128) != 0) {
            setting = iconColorTokens.setting;
        }
        return iconColorTokens.copy(navigation, action, social, media, tab, status, utility, setting);
    }

    public final IconColorTokens copy(int navigation, int action, int social, int media, int tab, int status, int utility, int setting) {
        return new IconColorTokens(navigation, action, social, media, tab, status, utility, setting);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconColorTokens)) {
            return false;
        }
        IconColorTokens iconColorTokens = (IconColorTokens) obj;
        // All eight fields are compared, so two instances are equal only when every color matches.
        return this.navigation == iconColorTokens.navigation && this.action == iconColorTokens.action && this.social == iconColorTokens.social && this.media == iconColorTokens.media && this.tab == iconColorTokens.tab && this.status == iconColorTokens.status && this.utility == iconColorTokens.utility && this.setting == iconColorTokens.setting;
    }

    public final int getAction() {
        return this.action;
    }

    public final int getMedia() {
        return this.media;
    }

    public final int getSetting() {
        return this.setting;
    }

    public final int getUtility() {
        return this.utility;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold over the eight fields in constructor order, so it agrees
        // with equals.
        return (((((((((((((Integer.hashCode(this.navigation) * 31) + Integer.hashCode(this.action)) * 31) + Integer.hashCode(this.social)) * 31) + Integer.hashCode(this.media)) * 31) + Integer.hashCode(this.tab)) * 31) + Integer.hashCode(this.status)) * 31) + Integer.hashCode(this.utility)) * 31) + Integer.hashCode(this.setting);
    }

    @Override
    public String toString() {
        // The printed name is MmIconColorTokens rather than the class name, so log searches must
        // use that prefix.
        return "MmIconColorTokens(navigation=" + this.navigation + ", action=" + this.action + ", social=" + this.social + ", media=" + this.media + ", tab=" + this.tab + ", status=" + this.status + ", utility=" + this.utility + ", setting=" + this.setting + ")";
    }

    public IconColorTokens(int navigation, int action, int social, int media, int tab, int status, int utility, int setting, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Fields left out get built-in defaults. Action, social, media, utility and setting share
        // one default, while navigation, tab and status each have their own.
        this((mask & 1) != 0 ? -7434605 : navigation, (mask & 2) != 0 ? -15658735 : action, (mask & 4) != 0 ? -15658735 : social, (mask & 8) != 0 ? -15658735 : media, (mask & 16) != 0 ? -16087809 : tab, (mask & 32) != 0 ? -11563157 : status, (mask & 64) != 0 ? -15658735 : utility, (mask & 128) != 0 ? -15658735 : setting);
    }
}
