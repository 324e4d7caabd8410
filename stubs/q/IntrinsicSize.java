// Stand-in for Compose's androidx.compose.foundation.layout.IntrinsicSize, under the name q.IntrinsicSize.
package q;

public enum IntrinsicSize {
    Min, Max
}
