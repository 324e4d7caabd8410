// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name app.frame.CompositeKeyHash.
package app.frame;

public class CompositeKeyHash extends Composables {}
