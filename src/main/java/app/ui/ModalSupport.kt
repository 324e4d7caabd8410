package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/** Where a dialog sits on the screen. */
enum class DialogPlacement { Center, Bottom }

/** [MmDialog] at [placement]; nothing is laid out by the stand-in, so both placements hold the same content. */
@Composable
fun MmDialog(onDismissRequest: () -> Unit, placement: DialogPlacement, content: @Composable () -> Unit) {
    MmDialog(onDismissRequest, content)
}

/** How a modal covers the screen: a whole page, or a sheet over part of it. */
enum class ModalStyle { PageModal, Sheet }

/** A modal layer over the screen holding [content]; [style] says how much of it it covers. */
@Composable
fun MmModal(style: ModalStyle, content: @Composable () -> Unit) {
    Box(if (style == ModalStyle.PageModal) Modifier.fillMaxSize() else Modifier) { content() }
}

/** Whether videos start by themselves where they are shown (the user's autoplay setting); on unless a screen says otherwise. */
val LocalVideoAutoplay = compositionLocalOf { true }
