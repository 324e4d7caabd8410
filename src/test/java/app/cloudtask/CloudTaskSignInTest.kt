/*
 * Shows that a paid cloud run confirmed from the editor stops at sign-in. An EditorController is
 * built from an ObbeMexController store, with every platform action null, the CloudTask feature
 * and no-op callbacks. A TransparentBackgroundPartEffectContext carries a usage quote and the
 * Empty task state. CloudTaskEffectRunner handles a Confirm intent and must emit one task event, a
 * LoginRequired failure, while a repository that throws on every method shows that no task call
 * was made.
 */
package app.cloudtask

import app.cloud.task2.CloudUsageEntry
import app.cloud.task2.FailureKind
import app.cloud.task2.TaskController
import app.cloud.task2.TaskState
import app.cloud.task2.TransparentBackgroundEditorSnapshot
import app.cloud.task2.TransparentTaskRepository
import app.cloud.task2.TransparentTaskState
import app.gif.editor.EditorController
import app.gif.editor.NamingMode
import app.gif.editor.ObbeMexNotices
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolFeature
import app.toolbox.job.TaltaVioAnalytics
import app.unitpart.PartRuntime
import com.drarinex.fire.taltavio.editor.ObbeMexController
import dispatch.AppDispatchers
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid cloud run asks for a signed-in, confirmed account: with the editor's sign-in defaults it never reaches the service. */
@RunWith(RobolectricTestRunner::class)
class CloudTaskSignInTest {
    @Test
    fun confirmingWithoutSignInFailsAsLoginRequiredAndStartsNoTask() {
        val repositoryCalls = mutableListOf<String>()
        // Each repository method records its name and then throws, so the empty list at the end
        // proves that none was called.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TransparentTaskRepository::class.java)) { _, method, _ ->
            repositoryCalls += method.name
            throw UnsupportedOperationException(method.name)
        } as TransparentTaskRepository
        // The store's toolSpec and state feed both the editor and the context, so both read from
        // the same store.
        val store = ObbeMexController(null)
        val editor = EditorController(
            unit = store.toolSpec, dispatchers = AppDispatchers.instance, session = store.state,
            platformActions = TaltaVioPlatformActions(
                null, null, null, null, emptySet<Any>(), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            ),
            canPublish = false, isBusy = false, isEditable = true, analytics = TaltaVioAnalytics(AppDispatchers.instance),
            partRuntime = PartRuntime(listOf(ToolFeature.CloudTask)), headerNoticeRegistry = ObbeMexNotices(), store = store,
            publishOutput = { _, _ -> }, onOpenSource = null, onBack = {}, onQuickPanelClick = {}, onNameFormatClick = {},
            onAutomaticOutputNameConsumed = {}, onAvailableCreditsChanged = {}, onRequestSources = {},
            onSourcePreview = { _, _ -> }, onMediaPreview = {}, onShowToast = {},
        )
        val quote = CloudUsageEntry("charge-1", 2, 2, 5, 0, true, null, null, null, null)
        val context = TransparentBackgroundPartEffectContext(
            editor, null, false, store.toolSpec.sourceKind, "a_cut.png",
            TransparentBackgroundEditorSnapshot("a", NamingMode.SourceFile, "_", true, null), "", quote, null,
            TransparentTaskState.Empty.INSTANCE,
        )
        val events = mutableListOf<ShareSupport>()

        // The effect runs on runBlocking's scope, which returns once it has ended.
        runBlocking {
            // handleEffect must return true here. Each event it emits goes to the last lambda, and
            // the runner works on runBlocking's own scope.
            assertTrue(CloudTaskEffectRunner(TaskController(repository, repository), this).handleEffect(
                TransparentBackgroundPartIntent.ExecuteIntent(1L, TransparentBackgroundPartIntent.PartAction.ConfirmAction.INSTANCE),
                context,
            ) { events += it })
        }

        // single() throws if the runner emitted no event or several, so this failed TaskEvent is
        // the only one.
        val outcome = (events.single() as ShareSupport.TaskEvent).taskState as TaskState.Failed
        assertEquals("ACCOUNT_REQUIRED", outcome.failure.code)
        assertEquals(FailureKind.LoginRequired, outcome.failure.recovery)
        assertEquals(emptyList<String>(), repositoryCalls)
    }
}
