// Stand-in for Compose's androidx.compose.material3.CardElevation, under the name D.g_2.
package D;

public interface g_2 {
}
