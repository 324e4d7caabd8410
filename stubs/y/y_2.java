// Stand-in for Compose's androidx.compose.foundation.text.KeyboardActionScope, under the name y.y_2.
package y;

public interface y_2 {
}
