/*
 * Shows the GIF editor's sequence preview. It collects the unit's timeline kind, the session's
 * source files, a matching source analysis, the output spec and the frame count. From these it
 * builds a preview plan off the main thread, and rebuilds it whenever any of those inputs or the
 * local page counter change. A plan whose sources no longer match the session is dropped. One
 * playback controller is bound to the editor and paused by a command arriving through the part
 * bus. The surface's reset callback forces a rebuild and can re-request analysis.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import parts.GifPreviewSurface
import app.gif.editor.PreviewPlaybackKt.bindPreviewPlayback
import app.media.ImageInfo
import app.unitpart.Endpoint
import app.unitpart.PartQuery
import app.gif.editor.EditorCommand
import app.gif.editor.EditorCommandHandler
import app.gif.editor.EditorSection
import app.gif.editor.EditorController
import app.gif.editor.MediaSourceQuery
import app.gif.editor.ObbeMexPart
import app.gif.editor.GifSequencePreviewPlan
import app.taltavio.components.GifSourceInfoAnalysisSnapshot
import app.gif.editor.GifTimelineBuilder
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.PlaybackController
import app.unitpart.PartEndpointEffects
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import kotlinx.coroutines.withContext

object SequencePreviewPart : ObbeMexPart(PartId.SequencePreview, EditorSection.Preview, true, true, null, null) {

    @Composable
    override fun RenderGifContent(scope: EditorController) {
        // Without a timeline kind for the unit, the part renders nothing.
        val timelineKind = GifTimelineBuilder.timelineKindFor(scope.unit) ?: return
        val sources = scope.session.sourceFiles
        // A snapshot describing different sources is discarded, so the analysis is null and no
        // plan is built.
        val analysis = (scope.partBus.query(MediaSourceQuery) as GifSourceInfoAnalysisSnapshot?)
            ?.takeIf { it.sourcesMatch(sources) }?.analysis
        val output = GifOutputResolver.buildOutputSpec(scope.session, scope.unit)
        val frameCount = GifTimelineBuilder.frameCountFor(scope.session, timelineKind)
        // Besides being passed as the frame, this counter is a produceState key, so incrementing
        // it in onReset reruns the build even when every other input is unchanged.
        var pageIndex by remember { mutableIntStateOf(0) }
        val plan by produceState<Result<GifSequencePreviewPlan>?>(
            initialValue = null,
            sources,
            analysis,
            output,
            frameCount,
            pageIndex,
        ) {
            // The plan stays null while there are no sources or while analysis is missing, loading
            // or failed. A build error arrives as a failed Result rather than as null.
            value = if (sources.isEmpty() || analysis == null || analysis.isLoading || analysis.isFailed) {
                null
            } else {
                // Timeline building runs on the io dispatcher so composition is not blocked while
                // it works.
                withContext(scope.dispatchers.io()) {
                    GifTimelineBuilder.buildTimeline(
                        timelineKind = timelineKind,
                        sources = sources,
                        analysisSources = analysis.infosBySourceIndex as Map<Int, ImageInfo>,
                        outputSpec = output,
                        fixedFrameCount = frameCount,
                    )
                }
            }
        }
        // A plan built for another set of sources is not shown.
        val currentPlan = plan?.getOrNull()?.takeIf { candidate ->
            candidate.sources.map { it.localPathOrUri to it.sourceVersion } ==
                sources.map { it.localPathOrUri to it.sourceVersion }
        }
        // Remembering keeps a single controller across recompositions, so the playback binding and
        // the command handler act on the same instance.
        val playback = remember { PlaybackController() }
        bindPreviewPlayback(scope, playback, currentComposer, 0)
        val commandHandler = remember {
            object : EditorCommandHandler {
                /**
                 * Only PauseMediaPreview is consumed, by marking playback not ready. Every other
                 * command returns false as unhandled.
                 */
                override fun handleCommand(command: Any?): Boolean =
                    if (command == EditorCommand.PauseMediaPreview.INSTANCE) {
                        playback.setReady(false)
                        true
                    } else {
                        false
                    }

                override fun handleQuery(query: PartQuery<*>?): Any? = Endpoint.EndpointDefaults.handleQueryDefault(this, query)
            }
        }
        // Registers the handler on the part bus under this part's id.
        PartEndpointEffects.partEndpointEffect(scope.partBus, id, commandHandler, currentComposer, 0)
        GifPreviewSurface(immersive = true) {
            drawPreviewContent(
                plan = currentPlan?.takeIf { analysis?.isFailed != true },
                session = scope.session,
                playing = analysis?.isFailed == true || plan?.isFailure == true,
                controller = playback,
                frame = pageIndex,
                onReset = {
                    pageIndex += 1
                    if (analysis?.isFailed == true) {
                        // Analysis is re-requested only after a failure. Otherwise a reset just
                        // rebuilds the plan through the counter.
                        scope.partBus.dispatchCommand(EditorCommand.RetrySourceInfoAnalysis.INSTANCE)
                    }
                },
            )
        }
    }
}
