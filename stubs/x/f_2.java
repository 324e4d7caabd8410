// Stand-in for Compose's androidx.compose.foundation.shape.RoundedCornerShape, under the name x.f_2.
package x;

public interface f_2 {
}
