/*
 * A suspend wrapper that reads the current record id from RecordSelection once, then forwards it
 * by name to toolboxInitAction along with every other dependency unchanged. The caller must be in
 * a coroutine.
 */
package app.taltavio.ui

import F.m0_2
import dispatch.CoroutineDispatchers
import app.app.events.EventDispatcher
import app.gif.editor.TaltaVioPlatformActions
import app.media.MediaDataSource
import app.media.ResourceSource
import app.sticker2.StickerSheetExporter
import app.ui.PendingActionHolder
import ffmpeg.FfmpegOperations

/** Runs [toolboxInitAction] with the id of the current record. */

internal suspend fun ToolboxInitAction(
    recordSelection: RecordSelection,
    eventDispatcher: EventDispatcher,
    ffmpeg: FfmpegOperations,
    media: TaltaVioPlatformActions,
    sticker: StickerSheetExporter,
    mediaDataSource: MediaDataSource,
    record: GifOutputRecordStore,
    entryContinuation: PendingActionHolder,
    pendingDeepLink: PendingActionHolder,
    resourceSource: ResourceSource,
    data: CoroutineDispatchers,
    mainRootSpec: m0_2,
    feedbackRootSpec: m0_2,
    userGuideRootSpec: m0_2,
) {
    // Named arguments make the order independent of toolboxInitAction's signature. recordId is
    // evaluated here, before toolboxInitAction starts, and recordSelection is not passed on, so
    // toolboxInitAction never sees a later change of the current record.
    toolboxInitAction(
        eventDispatcher = eventDispatcher,
        ffmpeg = ffmpeg,
        media = media,
        sticker = sticker,
        mediaDataSource = mediaDataSource,
        record = record,
        entryContinuation = entryContinuation,
        pendingDeepLink = pendingDeepLink,
        resourceSource = resourceSource,
        data = data,
        mainRootSpec = mainRootSpec,
        feedbackRootSpec = feedbackRootSpec,
        userGuideRootSpec = userGuideRootSpec,
        recordId = recordSelection.getCurrentRecordId(),
    )
}
