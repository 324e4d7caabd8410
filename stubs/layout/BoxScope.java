// Stand-in for Compose's androidx.compose.foundation.layout.BoxScope, under the name layout.BoxScope.
package layout;

public interface BoxScope extends q.f_2 {
}
