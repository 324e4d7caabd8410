/*
 * Holds five immutable integer font sizes, from caption up to display, as a value type. equals and
 * hashCode cover all five fields, and copy builds a new instance. Two members let callers fill in
 * only some of the sizes: the mask-taking constructor takes the rest from fixed defaults, and
 * copy$default takes them from an existing instance.
 */
package app.ui;

public final class FontSizeTokens {
    public final int caption;
    public final int body;
    public final int bodyLarge;
    public final int title;
    public final int display;

    // Each set bit of mask selects the default size for the matching argument.
    public FontSizeTokens(int caption, int body, int bodyLarge, int title, int display, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0 maps to caption and bit 4 to display. For example, mask 5 gives caption 14 and
        // bodyLarge 17, and takes body, title and display from the arguments. marker is never
        // read.
        this((mask & 1) != 0 ? 14 : caption, (mask & 2) != 0 ? 16 : body, (mask & 4) != 0 ? 17 : bodyLarge, (mask & 8) != 0 ? 20 : title, (mask & 16) != 0 ? 24 : display);
    }

    public FontSizeTokens(int caption, int body, int bodyLarge, int title, int display) {
        this.caption = caption;
        this.body = body;
        this.bodyLarge = bodyLarge;
        this.title = title;
        this.display = display;
    }

    /**
     * Here a set bit keeps the source object's field instead of using the argument, which is the
     * reverse of the constructor's mask. For example, mask 30 takes only caption from the
     * arguments. The last parameter is never read.
     */
    public static FontSizeTokens copy$default(FontSizeTokens fontSizeTokens, int caption, int body, int bodyLarge, int title, int display, int mask, Object unused) {
        if ((mask & 1) != 0) {
            caption = fontSizeTokens.caption;
        }
        if ((mask & 2) != 0) {
            body = fontSizeTokens.body;
        }
        if ((mask & 4) != 0) {
            bodyLarge = fontSizeTokens.bodyLarge;
        }
        if ((mask & 8) != 0) {
            title = fontSizeTokens.title;
        }
        if ((mask & 16) != 0) {
            display = fontSizeTokens.display;
        }
        return fontSizeTokens.copy(caption, body, bodyLarge, title, display);
    }

    public final int getCaption() {
        return this.caption;
    }

    public final int getBody() {
        return this.body;
    }

    public final int getBodyLarge() {
        return this.bodyLarge;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getDisplay() {
        return this.display;
    }

    public final FontSizeTokens copy(int caption, int body, int bodyLarge, int title, int display) {
        return new FontSizeTokens(caption, body, bodyLarge, title, display);
    }

    @Override
    public String toString() {
        return "MmFontSizeTokens(Caption=" + this.caption + ", Body=" + this.body + ", BodyLarge=" + this.bodyLarge + ", Title=" + this.title + ", Display=" + this.display + ")";
    }

    @Override
    public int hashCode() {
        // Folds in each field as hash * 31 + field, and int overflow wraps silently. The defaults
        // 14, 16, 17, 20, 24 give 13422931.
        return (((((((this.caption * 31) + this.body) * 31) + this.bodyLarge) * 31) + this.title) * 31) + this.display;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, and because the class is final only FontSizeTokens
        // instances can match.
        if (!(other instanceof FontSizeTokens)) {
            return false;
        }
        FontSizeTokens tokens = (FontSizeTokens) other;
        return this.caption == tokens.caption && this.body == tokens.body && this.bodyLarge == tokens.bodyLarge && this.title == tokens.title && this.display == tokens.display;
    }
}
