// Stand-in for Compose's androidx.compose.foundation.layout.PaddingValues, under the name q.J_2.
package q;

public interface J_2 {
}
