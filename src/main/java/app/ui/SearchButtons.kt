package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's button under the name and named form the Kotlin screens call (SearchButton's searchButton). */
@Composable
fun SearchButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, emphasis: ButtonEmphasis = ButtonEmphasis.Primary) =
    MmButton(text, onClick, modifier, emphasis)
