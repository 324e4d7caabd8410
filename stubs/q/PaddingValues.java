// Stand-in for Compose's androidx.compose.foundation.layout.PaddingValues, under the name q.PaddingValues.
package q;

public interface PaddingValues extends q.J_2 {
}
