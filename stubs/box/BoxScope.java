// Stand-in for Compose's androidx.compose.foundation.layout.BoxScope, under the name box.BoxScope.
package box;

public interface BoxScope extends q.f_2 {
}
