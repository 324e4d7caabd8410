/*
 * Composes the source strip of a same-frame project: it keeps a safety reading of each instance's
 * source, reports finished readings as Inspect actions, publishes the readings on the part bus
 * through a SourceReadings endpoint, and lays out the numbered entries. A selection goes out
 * through dispatchAction and shows up on a later composition as the project's selected id.
 */
package parts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.GifSourceFile
import app.gif.editor.ObbeMexPart
import app.gif.editor.SameFrameSourceInspection
import app.gif.editor.ToolFeature
import app.media.ImageInfo
import app.taltavio.components.LoadState
import app.taltavio.components.rememberGifSourceSafetyInspection
import app.ui.MmText
import app.unitpart.Endpoint
import app.unitpart.PartEndpointEffects
import app.unitpart.PartQuery
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifEditCommand
import com.drarinex.fire.taltavio.editor.GifSameFrameSourceStatus
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt

/**
 * One entry per same-frame instance, numbered from 1 in project order; choosing one selects it for
 * the region editor, and the selected entry carries the select icon.
 */
object JigsawSelectPart : ObbeMexPart(ToolFeature.JigsawSelect, EditorSection.SourceStrip, false, false, null, null) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        // With no same-frame project the strip shows nothing and registers no endpoint.
        val project = scope.session.sameFrameProject ?: return
        // Each instance's source is read as the preview parts read theirs; the canvas asks this part for the reading
        // (SameFrameSourceInspection), and a finished reading makes a pending instance Ready with its media, or Unavailable.
        val readings = HashMap<SameFrameSourceInspection, State<LoadState>>()
        // An instance past the end of sourceFiles is skipped here, so it gets no reading and no
        // Inspect, though the strip below still numbers it.
        project.instances.forEachIndexed { index, instance ->
            val source = scope.session.sourceFiles.getOrNull(index) ?: return@forEachIndexed
            // Keying by instance id keeps each remembered reading with its own instance when
            // instances are added, removed or reordered.
            key(instance.id) {
                @Suppress("UNCHECKED_CAST")
                val reading = rememberGifSourceSafetyInspection(source, scope.platformActions.inspectGifInfo as suspend (GifSourceFile) -> Result<ImageInfo>)
                val read = reading.value
                LaunchedEffect(read, instance.status) {
                    // Only a pending instance with a finished reading is reported; the effect
                    // reruns when the reading or the status changes, so once the status leaves
                    // Pending no further Inspect is sent.
                    if (instance.status != GifSameFrameSourceStatus.Pending || read == LoadState.Loading) return@LaunchedEffect
                    // A Ready reading becomes same-frame media; any other finished state sends
                    // null media.
                    val media = (read as? LoadState.Ready)?.let { GifSameFrameSupportKt.toSameFrameMedia(it.info) }
                    scope.dispatchAction(EditorAction.EditSameFrame(GifEditCommand.Inspect(instance.id, source.sourceVersion, source.localPathOrUri, media)))
                }
                // The key holds id, path and version, so a query naming an older version or
                // another path finds no reading.
                readings[SameFrameSourceInspection(instance.id, source.localPathOrUri, source.sourceVersion)] = reading
            }
        }
        // The endpoint object survives recompositions and only its map is replaced, so the bus
        // keeps one registration while queries see the current readings.
        val endpoint = remember { SourceReadings() }
        endpoint.readings = readings
        PartEndpointEffects.partEndpointEffect(scope.partBus, ToolFeature.JigsawSelect, endpoint, currentComposer, 0)
        Row {
            project.instances.forEachIndexed { index, instance ->
                val selected = instance.id == project.selectedInstanceId
                Row(
                    Modifier.selectable(selected) {
                        scope.dispatchAction(EditorAction.EditSameFrame(GifEditCommand.Select(instance.id)))
                    },
                ) {
                    if (selected) {
                        JigsawSelectPartSingletons.lambda1.invoke(currentComposer, 0)
                    }
                    // Labels count from 1: the third instance shows 3.
                    MmText((index + 1).toString())
                }
            }
        }
    }
}

/** Answers the canvas's SameFrameSourceInspection with the reading of that source. */
private class SourceReadings : Endpoint {
    var readings: Map<SameFrameSourceInspection, State<LoadState>> = emptyMap()

    override fun handleCommand(command: Any): Boolean = false

    /**
     * A query that is not a SameFrameSourceInspection, or that names no known source, answers
     * null.
     */
    override fun handleQuery(query: PartQuery<*>): Any? = readings[query as? SameFrameSourceInspection ?: return null]
}
