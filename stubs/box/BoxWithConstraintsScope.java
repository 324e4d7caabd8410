// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsScope, under the name box.BoxWithConstraintsScope.
package box;

public interface BoxWithConstraintsScope extends q.h_2 {
}
