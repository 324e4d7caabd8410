// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name app.frame.ComposablesKt.
package app.frame;

public class ComposablesKt extends androidx.compose.runtime.ComposablesKt {}
