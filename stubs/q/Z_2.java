// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets, under the name q.Z_2.
package q;

public interface Z_2 {
    androidx.compose.foundation.layout.WindowInsets a = androidx.compose.foundation.layout.WindowInsets.Companion;
}
