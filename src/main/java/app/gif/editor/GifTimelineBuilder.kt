package app.gif.editor

import app.media.ImageInfo
import com.drarinex.fire.taltavio.editor.FrameCadence
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.resolveOutput

/** Builds the sequence preview of the tools that join several sources into one GIF. */
object GifTimelineBuilder {
    /** Image to GIF plays still images; stitching plays each source's own timeline; other tools have no sequence. */
    @JvmStatic
    fun timelineKindFor(tool: GifToolSpec): GifTimelineKind? = when (tool.mediaKind) {
        ToolId.ImageToGif -> GifTimelineKind.StillFrames
        ToolId.StitchSequence -> GifTimelineKind.SourceTimelines
        else -> null
    }

    /**
     * The RGB background the sequence is drawn on: the image background for still frames, the
     * canvas background otherwise (null when none is set).
     */
    @JvmStatic
    fun frameCountFor(session: ObbeMexSession, kind: GifTimelineKind): Int? =
        if (kind == GifTimelineKind.StillFrames) session.imageBackgroundColorRgb else session.canvasBackgroundColorRgb

    /**
     * One timeline entry per source, in input order. Fails when a source has no analysis yet, or
     * when still frames have no frame timing to show them with. The output (its size above all) is
     * the intent resolved against the sources' analysis, as a run resolves it.
     */
    fun buildTimeline(
        timelineKind: GifTimelineKind,
        sources: List<GifSourceFile>,
        analysisSources: Map<Int, ImageInfo>,
        outputSpec: GifOutputIntent,
        fixedFrameCount: Int?,
    ): Result<GifSequencePreviewPlan> = runCatching {
        val infos = sources.indices.map { index -> checkNotNull(analysisSources[index]) { "Source $index has no analysis" } }
        val durations = when (timelineKind) {
            GifTimelineKind.StillFrames -> sources.indices.map { index -> stillDurationMs(outputSpec.cadence, index) }
            GifTimelineKind.SourceTimelines -> infos.map { it.durationMs.coerceAtLeast(1L) }
        }
        GifSequencePreviewPlan(
            timelineKind,
            sources,
            infos,
            outputSpec.resolveOutput(infos).getOrThrow(),
            GifSequenceTimeline(durations),
            fixedFrameCount,
        )
    }

    private fun stillDurationMs(cadence: FrameCadence, index: Int): Long = when (cadence) {
        is FrameCadence.Explicit -> cadence.durationsMs.getOrElse(index) { cadence.durationsMs.last() }
        is FrameCadence.Fixed -> 1000L / cadence.fps
        is FrameCadence.Adaptive -> 1000L / cadence.fps
        else -> error("Still frames need a frame timing")
    }
}
