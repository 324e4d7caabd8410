package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.frame.Composer

/** The home header's action button: the account's avatar, named as the profile page ("Me"); a tap calls onClick. */
object ActionButton {
    @JvmStatic
    fun show(onClick: () -> Unit, composer: Composer, changed: Int) =
        MmIcon(Icons.INSTANCE.avatar, Modifier.clickable(onClick = onClick), contentDescription = MmStrings.getProfile(composer, changed))
}
