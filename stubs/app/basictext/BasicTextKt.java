// Stand-in for Compose's androidx.compose.foundation.text.BasicTextKt, under the name app.basictext.BasicTextKt. Emits a node showing the text.
package app.basictext;

public class BasicTextKt extends androidx.compose.foundation.text.BasicTextKt {}
