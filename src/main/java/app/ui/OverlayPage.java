package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A page shown over the screen by OverlayHost: its key, the action that closes it (also its back),
 * its display options and its content.
 */
public final class OverlayPage {
    public final String key;
    public final Function0<?> onClose;
    public final boolean opaque;
    public final boolean dismissOnOutsideTap;
    public final String title;
    public final boolean keepBelowComposed;
    public final Function2 content;

    public OverlayPage(String key, Function0<?> onClose, boolean opaque, boolean dismissOnOutsideTap, String title, boolean keepBelowComposed, Function2 content) {
        this.key = key;
        this.onClose = onClose;
        this.opaque = opaque;
        this.dismissOnOutsideTap = dismissOnOutsideTap;
        this.title = title;
        this.keepBelowComposed = keepBelowComposed;
        this.content = content;
    }

    /** Mask bits 4, 8, 16 and 32 leave the options at their defaults: opaque, no outside-tap dismiss, no title, below kept composed. */
    public OverlayPage(String key, Function0<?> onClose, boolean opaque, boolean dismissOnOutsideTap, String title, boolean keepBelowComposed, Function2 content, int mask, DefaultConstructorMarker marker) {
        this(key, onClose, (mask & 4) != 0 || opaque, (mask & 8) == 0 && dismissOnOutsideTap, (mask & 16) != 0 ? null : title, (mask & 32) != 0 || keepBelowComposed, content);
    }
}
