/*
 * Drives TaskController over a scripted TransparentTaskRepository made with
 * java.lang.reflect.Proxy, so no network is used. Server answers each repository method by name
 * from a queue of snapshots and logs every call, so the tests can check what was called and which
 * phases were reported. One test starts a new task and follows it through upload, processing and
 * publish. The other resumes a held task that the server reports as failed.
 */
package app.cloud.task2

import app.gif.editor.GifSourceFile
import app.gif.editor.NamingMode
import app.gif.editor.TaltaVioOutput
import app.media.ImageInfo
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The single cloud task (transparent background / AI sticker): TaskController over the platform's task repository. */
class TaskControllerWorkflowTest {
    /**
     * This record has no task id yet; the resume test copies it with t-1.
     */
    private val record = TransparentBackgroundActiveTaskRecord(
        clientRequestId = "c-1", sourcePath = "/src/a.png", sourceName = "a.png", contentType = "image/png",
        sizeBytes = 10, sourceSha256 = "sha", sourceWidth = 1, sourceHeight = 1, sourceFrameCount = 1,
        sourceDurationMs = 0, sourceAnimated = false, outputFileName = "a_cut.png", outputPath = "", temporaryPath = "",
    )

    /**
     * Builds a snapshot for task t-1 in which only status, upload plan and error code change.
     * Every other field is the same in each test.
     */
    private fun snapshot(status: TaskStatus, upload: TransparentBackgroundUploadPlan? = null, errorCode: String? = null) =
        TransparentBackgroundTaskSnapshot(
            "t-1", status, 50, "", "", "", TransparentBackgroundPreviewStrategy.Unknown, TransparentBackgroundPreviewKind.Unknown,
            0, 0, 0, 0, 0, 0L, null, upload, null, null, null, null, null, null, null, null,
            false, false, true, false, false, errorCode, null, 0, 0, 0, 0L, null, "", null, null, null,
            null, null, "", "", null, "", null, null, emptyList<Long>(), "",
        )

    /** The platform's repository as the server answers it: each poll reads the next snapshot; calls are recorded. */
    private class Server(val snapshots: ArrayDeque<TransparentBackgroundTaskSnapshot>, val created: TransparentBackgroundActiveTaskRecord) {
        // Holds method names in call order, plus one extra line for each upload naming the source
        // and the URL.
        val calls = mutableListOf<String>()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TransparentTaskRepository::class.java)) { _, method, args ->
            calls += method.name
            // submitTaskRecord peeks at the first snapshot and fetchTaskSnapshot removes it, so
            // the first poll sees the same snapshot as the submit. A poll on an empty queue
            // throws. applyTaskUpdate copies the snapshot's task id and status into the record.
            // Any other method throws UnsupportedOperationException, so an unexpected call fails
            // the test.
            when (method.name) {
                "createTaskWithAsset" -> created
                "submitTaskRecord" -> snapshots.first()
                "fetchTaskSnapshot" -> snapshots.removeFirst()
                "applyTaskUpdate" -> (args[1] as TransparentBackgroundTaskSnapshot).let {
                    (args[0] as TransparentBackgroundActiveTaskRecord).copy(taskId = it.taskId, lastStatus = it.status)
                }
                "uploadTaskInput" -> "uploaded ${args[0]} to ${(args[2] as TransparentBackgroundUploadPlan).url}".also { calls += it }
                "publishTaskRecord" -> TaltaVioOutput("/out/${(args[0] as TransparentBackgroundActiveTaskRecord).outputFileName}")
                else -> throw UnsupportedOperationException(method.name)
            }
        } as TransparentTaskRepository
    }

    @Test
    fun newTaskIsSubmittedUploadedFollowedAndPublished() = runBlocking {
        // Nothing contacts this URL; the fake uploadTaskInput only records it.
        val plan = TransparentBackgroundUploadPlan("http://127.0.0.1/upload", emptyMap<String, String>())
        // Submit peeks at WaitingFinalUpload. The polls then take WaitingFinalUpload, FinalRunning
        // and Success in turn.
        val server = Server(
            ArrayDeque(listOf(snapshot(TaskStatus.WaitingFinalUpload, plan), snapshot(TaskStatus.FinalRunning), snapshot(TaskStatus.Success))),
            record,
        )
        val input = TransparentBackgroundNewTaskInput(
            GifSourceFile("file:///src/a.png", "a.png", "image/png", 10L, "/src/a.png", null, "v1", null, null, null, "sha", null),
            "a_cut.png",
            ImageInfo(width = 1, height = 1, format = "png", totalFrames = 1, totalDuration = 0, averageFps = null, fileSize = 10),
            TransparentBackgroundEditorSnapshot("a", NamingMode.SourceFile, "_", true, null),
        )
        // Each record callback is stored as a pair of task id and restored flag.
        val records = mutableListOf<Pair<String, Boolean>>()
        val phases = mutableListOf<TransparentBackgroundWorkflowPhase>()

        // The arguments are the Empty state, a factory for a new input, the source, a record
        // callback and a progress callback whose phases are collected.
        val outcome = TaskController(server.repository, server.repository).resumeOrStartTask(
            TransparentTaskState.Empty.INSTANCE, { input }, input.source,
            { rec, restored -> records += rec.taskId to restored },
        ) { phases += it.phase }

        assertEquals("/out/a_cut.png", (outcome as TaskState.Completed).output.path)
        // The record is reported twice: first with an empty id as created, then with t-1 after
        // submission. Neither report is marked restored.
        assertEquals(listOf("" to false, "t-1" to false), records)
        assertTrue(server.calls.toString(), "uploaded /src/a.png to http://127.0.0.1/upload" in server.calls)
        // Each phase is reported once, in the order upload, processing, download.
        assertEquals(
            listOf(
                TransparentBackgroundWorkflowPhase.UploadingFinal,
                TransparentBackgroundWorkflowPhase.FinalProcessing,
                TransparentBackgroundWorkflowPhase.DownloadingFinal,
            ),
            phases,
        )
    }

    @Test
    fun resumedTaskThatFailsOnTheServerEndsFailedWithItsCode() = runBlocking {
        // The server holds a single Failed snapshot, and a second poll would throw on the empty
        // queue.
        val server = Server(ArrayDeque(listOf(snapshot(TaskStatus.Failed, errorCode = "CONTENT_REJECTED"))), record)
        val remote = TransparentTaskState.RemoteTask(record.copy(taskId = "t-1"))
        val restored = mutableListOf<Boolean>()

        // With a RemoteTask state the factory must not run, and error() fails the test if it does.
        val outcome = TaskController(server.repository, server.repository).resumeOrStartTask(
            remote, { error("a held task is resumed, not created") }, null, { _, wasRestored -> restored += wasRestored },
        ) { }

        val failure = (outcome as TaskState.Failed).failure
        assertEquals("CONTENT_REJECTED", failure.code)
        assertEquals("t-1", (failure as TransparentBackgroundFailure.TaskFailure).taskId)
        // The failed outcome keeps the remote session, the record is reported once as restored,
        // and nothing is published.
        assertTrue(outcome.session is TransparentTaskState.RemoteTask)
        assertEquals(listOf(true), restored)
        assertFalse("publishTaskRecord" in server.calls)
    }
}
