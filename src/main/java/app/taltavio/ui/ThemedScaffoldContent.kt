/*
 * Provides the default palette as the local palette and composes ScaffoldContent inside it,
 * forwarding every captured value unchanged. It skips its body when the composer allows it.
 * Otherwise it composes the content, adding trace start and end markers when tracing is active.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import mediapreview.MmMediaPreviewState
import mmui.MmPalette
import mmui.MmThemeLocals
import mmui.OverlayController

internal class ThemedScaffoldContent(
    private val playbackEnabled: Boolean,
    private val state: MmMediaPreviewState,
    private val pendingA: OverlayController,
    private val pendingB: OverlayController,
    private val previewState: MutableState<*>,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val records: SnapshotStateList<TaltaVioOutputRecord>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the low two bits of changed read 2 and the composer can skip, the body is skipped and
        // the previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -863510814,
                changed,
                -1,
                "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:3042)"
            )
        }
        // Everything composed inside ScaffoldContent, including the preview overlay and its item
        // buttons, reads MmThemeLocals.localPalette as the default palette unless a nested
        // provider overrides it.
        CompositionLocalProvider(
            MmThemeLocals.localPalette provides MmThemeLocals.defaultPalette,
            composableLambda(
                composer,
                -73251934,
                true,
                ScaffoldContent(
                    playbackEnabled,
                    state,
                    pendingA,
                    pendingB,
                    previewState,
                    stateA,
                    stateB,
                    stateC,
                    records
                )
            ),
            composer,
            ProvidedValue.`$stable` or MmPalette.`$stable` or 0x30
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
