package app.cloud.task2

import app.cloud.task.TransparentBackgroundTaskStore
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Upload and clean-up helpers that stood in TaskController as private members nothing called; they name types that
 * exist nowhere (UploadTarget, TaskCheckpoint, a preview-upload session) and stay out of the build.
 */
internal class TaskControllerUploads(
    private val taskRepository: TransparentTaskRepository,
    private val taskStore: TransparentBackgroundTaskStore
) {

    /**
     * A null resultId or progress throws IllegalArgumentException before the store is updated.
     */
    private suspend fun progressUpdate(
        activeTask: TransparentBackgroundActiveTaskRecord,
        resultId: String?,
        progress: TaskCheckpoint?
    ) = taskStore.updateActiveTaskProgress(
        activeTask,
        requireNotNull(resultId),
        requireNotNull(progress)
    )

    private suspend fun uploadInput(
        session: FfmpegOperations,
        target: UploadTarget,
        onProgress: (AttachmentSource) -> Unit
    ) = run {
        // The preview flag is read from the session state at each progress callback.
        val preview = session.path
        taskRepository.uploadStaticTaskInput(
            preview,
            session.size,
            target,
            { progress -> onProgress(AttachmentSource(Part.UploadingPreview, progress, session.state.isPreview)) }
        )
    }

    // The preview flag is taken from the snapshot, not from the upload session.
    private suspend fun uploadGeneratedInput(
        session: FfmpegOperations,
        target: UploadTarget,
        snapshot: TransparentBackgroundTaskSnapshot,
        onProgress: (AttachmentSource) -> Unit
    ) = run {
        val size = session.size
        taskRepository.uploadStaticTaskInput(
            session.path,
            size,
            target,
            { progress -> onProgress(AttachmentSource(Part.UploadingPreview, progress, snapshot.isPreview)) }
        )
    }

    private suspend fun cleanupGeneratedTask(task: TransparentBackgroundActiveTaskRecord) =
        taskRepository.cleanupGeneratedStaticTask(task.remoteMediaTaskId)

    /**
     * Publishing the failure is left to the repository, which also receives the task store.
     */
    private suspend fun publishFailed(
        activeTask: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot
    ) = taskRepository.publishFailedStaticTask(activeTask, snapshot, taskStore)
}
