// Stand-in for Compose's androidx.compose.foundation.layout.BoxScope, under the name q.BoxScope.
package q;

public interface BoxScope extends q.f_2 {
}
