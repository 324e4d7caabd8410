// Stand-in for Compose's androidx.compose.ui.focus.FocusProperties.
package androidx.compose.ui.focus;

/**
 * Both setters ignore their value.
 */
public interface FocusProperties {
    default void o(boolean canFocus) {}
    default void setCanFocus(boolean canFocus) {}
}
