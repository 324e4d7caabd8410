// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt.
package androidx.compose.ui.semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics properties under their compiled names; each writes its value by name. */
public class SemanticsPropertiesKt {
    protected SemanticsPropertiesKt() {}
    public static void setContentDescription(SemanticsPropertyReceiver r, String v) { r.set("ContentDescription", java.util.List.of(v)); }
    public static void setStateDescription(SemanticsPropertyReceiver r, String v) { r.set("StateDescription", v); }
    public static void heading(SemanticsPropertyReceiver r) { r.set("Heading", true); }
    public static void setRole(SemanticsPropertyReceiver r, int role) { r.set("Role", role); }
    public static void setSelected(SemanticsPropertyReceiver r, boolean v) { r.set("Selected", v); }
    public static void setError(SemanticsPropertyReceiver r, String v) { r.set("Error", v); }
    public static void K(SemanticsPropertyReceiver r, String v) { setContentDescription(r, v); }
    public static void Z(SemanticsPropertyReceiver r, String v) { setStateDescription(r, v); }
    public static void n(SemanticsPropertyReceiver r) { heading(r); }
    public static void P(SemanticsPropertyReceiver r, int role) { setRole(r, role); }
    public static void P(SemanticsPropertyReceiver r, Object role) { r.set("Role", role); }
    public static void k(SemanticsPropertyReceiver r, String v) { setError(r, v); }
    public static void b(SemanticsPropertyReceiver r, Object v) { r.set("CollectionInfo", v); }
    /**
     * Stores a single string under Text, whereas Compose keeps the Text property as a list of
     * AnnotatedString.
     */
    public static void b0(SemanticsPropertyReceiver r, Object text) { r.set("Text", String.valueOf(text)); }
}
