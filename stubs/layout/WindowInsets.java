// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets, under the name layout.WindowInsets.
package layout;

public interface WindowInsets {
    androidx.compose.foundation.layout.WindowInsets a = androidx.compose.foundation.layout.WindowInsets.Companion;
}
