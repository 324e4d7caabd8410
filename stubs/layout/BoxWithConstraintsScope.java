// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsScope, under the name layout.BoxWithConstraintsScope.
package layout;

public interface BoxWithConstraintsScope extends q.h_2 {
}
