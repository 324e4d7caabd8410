package app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.config.FeedbackConfig
import app.core.Platforms

/** The link that opens a QQ group in QQ (the tree's QqLinkBuilder, for this platform); other contacts have none, so their row copies them. */
fun buildQqLink(contact: FeedbackConfig.Contact): String? = QqLinkBuilder.buildQqLink(contact, Platforms.current())

/** Opens a link in the app that handles it; false when none does (the open could not be requested). */
@Composable
fun useOpenUrl(): suspend (String) -> Boolean {
    val context = LocalContext.current
    return remember(context) {
        { url: String ->
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }.isSuccess
        }
    }
}
