package app.search

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.Icons
import app.ui.LocalAppLocale
import app.ui.MmIcon

/** The top bar's search button: the search icon, named as the search page's field ("Search"); a tap calls [onClick]. */
@Composable
fun TopBarButton(onClick: () -> Unit) {
    MmIcon(Icons.INSTANCE.search, Modifier.clickable(onClick = onClick), contentDescription = SearchStrings.forLocale(LocalAppLocale.current).getString0())
}
