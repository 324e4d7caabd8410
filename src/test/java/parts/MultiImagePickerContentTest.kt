package parts

import app.gif.editor.EditorController
import app.gif.editor.GifSourceFile
import app.gif.editor.ObbeMexNotices
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolFeature
import app.gif.editor.ToolId
import app.toolbox.job.TaltaVioAnalytics
import app.unitpart.PartRuntime
import com.drarinex.fire.taltavio.editor.ObbeMexController
import dispatch.AppDispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The multi-image picker's grid: a picked image tapped there becomes the editor's active source and opens once in the preview. */
@RunWith(RobolectricTestRunner::class)
class MultiImagePickerContentTest {
    @Test
    fun aTappedSourceBecomesTheActiveOne() {
        val store = ObbeMexController(null, ToolId.ImageToGif)
        val files = listOf("red", "blue").map { GifSourceFile("content://$it", "$it.png", "image/png", null, null, null, "1", null, null, null, null, null) }
        store.applyFiles(files, true, 0)
        val previews = mutableListOf<Int>()
        val actions = TaltaVioPlatformActions(
            null, null, null, null, emptySet<Any>(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
        val editor = EditorController(
            store.toolSpec, AppDispatchers.instance, store.state, platformActions = actions, store = store, canPublish = false,
            isBusy = false, isEditable = true, analytics = TaltaVioAnalytics(AppDispatchers.instance), onShowToast = {},
            partRuntime = PartRuntime(listOf(ToolFeature.MultiImagePicker)), headerNoticeRegistry = ObbeMexNotices(),
            onSourcePreview = { _, index -> previews += index }, onMediaPreview = {}, onRequestSources = {}, onOpenSource = null,
            publishOutput = { _, _ -> }, onBack = {}, onQuickPanelClick = {}, onNameFormatClick = {},
            onAutomaticOutputNameConsumed = {}, onAvailableCreditsChanged = {},
        )
        MultiImagePickerContent.previewSource(editor, 1)
        assertEquals(1, store.state.activeSourceIndex)
        assertEquals(listOf(1), previews)
    }
}
