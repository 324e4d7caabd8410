/*
 * Reconciles the locally stored active background-removal task with the server's view of it.
 * evaluateRecord first checks that the record still belongs to the current account and is still
 * the stored active record. It then either keeps the record, falls back to whatever is stored now,
 * clears it on a terminal remote status, or merges the remote snapshot in through mergeTaskUpdate.
 * Writes go through replace and clearActiveTaskRecordIfMatches, which compare against the record
 * that was read, so a concurrent change is not overwritten.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * Statuses that switch cancelable on in mergeTaskUpdate; unlike finalStates this also includes
 * WaitingFinalUpload.
 */
internal val pendingFinalStates =
    setOf(
        TaskStatus.WaitingFinalUpload,
        TaskStatus.FinalQueued,
        TaskStatus.FinalRunning,
        TaskStatus.Success,
    )
/**
 * Statuses that switch confirmable on in mergeTaskUpdate.
 */
internal val finalStates =
    setOf(
        TaskStatus.FinalQueued,
        TaskStatus.FinalRunning,
        TaskStatus.Success,
    )
/**
 * Error codes that make a Failed or Cancelled snapshot count as a confirm-expiry, not only an
 * Expired status.
 */
internal val expiredReasons = setOf("PREVIEW_EXPIRED", "TASK_EXPIRED")

/**
 * Fallback used when the given record is stale or the remote fetch fails: it rereads the stored
 * record and returns it only if it is active for the account at nowMillis, otherwise an empty
 * result.
 */
private suspend fun resolveTaskStatus(
    repository: TransparentBackgroundTaskRepository,
    accountKey: String,
    nowMillis: Long,
): TransparentBackgroundHomeDraftReconcileResult {
    val restoredRecord = repository.restoreActive()
    return TransparentBackgroundHomeDraftReconcileResult(
        record = restoredRecord?.takeIf { record ->
            record.isActiveForAccount(accountKey, nowMillis)
        },
    )
}

internal suspend fun evaluateRecord(
    repository: TransparentBackgroundTaskRepository,
    record: TransparentBackgroundActiveTaskRecord,
    accountKey: String,
    nowMillis: Long,
): TransparentBackgroundHomeDraftReconcileResult {
    // A blank key, a foreign record, a blank task id or a switched account all yield an empty
    // result, with nothing cleared.
    if (
        accountKey.isBlank() ||
        record.accountKey != accountKey ||
        record.taskId.isBlank() ||
        repository.currentAccountKey() != accountKey
    ) {
        return TransparentBackgroundHomeDraftReconcileResult()
    }
    val currentActive = repository.restoreActive()
    // The caller's copy is outdated, so the stored record decides the result instead.
    if (currentActive == null || currentActive != record) {
        return resolveTaskStatus(
            repository = repository,
            accountKey = accountKey,
            nowMillis = nowMillis,
        )
    }
    // A non-null local snapshot means the record is kept as is, and no remote lookup is made.
    if (repository.syncSnapshot(currentActive) != null) {
        return TransparentBackgroundHomeDraftReconcileResult(
            record = currentActive,
        )
    }
    // A failed lookup is not treated as terminal; the stored record is re-evaluated instead.
    val remoteSnapshot =
        repository.findTaskRecord(record.taskId).getOrElse {
            return resolveTaskStatus(
                repository = repository,
                accountKey = accountKey,
                nowMillis = nowMillis,
            )
        }
    // Rechecked after the suspending fetch, since the account may have changed meanwhile.
    if (repository.currentAccountKey() != accountKey || remoteSnapshot.taskId != record.taskId) {
        return TransparentBackgroundHomeDraftReconcileResult()
    }
    // Terminal statuses drop the record only if it is unchanged; for example, Failed with
    // errorCode TASK_EXPIRED reports canceledByConfirmExpired true.
    if (
        remoteSnapshot.status == TaskStatus.Failed ||
        remoteSnapshot.status == TaskStatus.Cancelled ||
        remoteSnapshot.status == TaskStatus.Expired
    ) {
        repository.clearActiveTaskRecordIfMatches(currentActive) { currentRecord ->
            currentRecord == currentActive
        }
        return TransparentBackgroundHomeDraftReconcileResult(
            canceledByConfirmExpired =
                remoteSnapshot.status == TaskStatus.Expired ||
                    remoteSnapshot.errorCode in expiredReasons,
        )
    }
    val updatedRecord = mergeTaskUpdate(currentActive, remoteSnapshot)
    // A false result means another writer changed the record first, so the stored value is used
    // instead.
    if (!repository.replace(currentActive, updatedRecord)) {
        return resolveTaskStatus(
            repository = repository,
            accountKey = accountKey,
            nowMillis = nowMillis,
        )
    }
    // A preview that can no longer be confirmed drops the active task.
    if (
        remoteSnapshot.status == TaskStatus.WaitingConfirmation &&
        (
            !remoteSnapshot.canConfirm || remoteSnapshot.previewExpireTimeMillis != null &&
                remoteSnapshot.previewExpireTimeMillis <= nowMillis
        )
    ) {
        repository.clearActiveTaskRecordIfMatches(updatedRecord) { currentRecord ->
            currentRecord == updatedRecord
        }
        return TransparentBackgroundHomeDraftReconcileResult(
            canceledByConfirmExpired = true,
        )
    }
    // The merged record is returned only while it is still active for the account at nowMillis.
    return TransparentBackgroundHomeDraftReconcileResult(
        record = updatedRecord.takeIf { consumedRecord ->
            consumedRecord.isActiveForAccount(accountKey, nowMillis)
        },
    )
}

/**
 * Builds the updated record from the remote status while keeping local fields the snapshot does
 * not decide.
 */
private fun mergeTaskUpdate(
    record: TransparentBackgroundActiveTaskRecord,
    remoteSnapshot: TransparentBackgroundTaskSnapshot,
): TransparentBackgroundActiveTaskRecord {
    val status = remoteSnapshot.status
    // Example: WaitingConfirmation with an unknown stage and a blank result URL keeps the local
    // flag.
    val uploadCompleted =
        when (remoteSnapshot.status) {
            TaskStatus.WaitingPreviewUpload -> false
            TaskStatus.PreviewQueued, TaskStatus.PreviewRunning -> true
            TaskStatus.WaitingConfirmation ->
                record.uploadCompleted ||
                    remoteSnapshot.previewStage != PreviewStage.Unknown ||
                    !remoteSnapshot.previewResultUrl.isNullOrBlank()
            else -> record.uploadCompleted
        }
    val previewExpireTimeMillis =
        if (remoteSnapshot.status == TaskStatus.WaitingConfirmation) {
            remoteSnapshot.previewExpireTimeMillis
        } else {
            record.previewExpireTimeMillis
        }
    // Preview fields are only replaced during WaitingConfirmation; a missing current preview
    // clears the URL to an empty string.
    val previewUrl =
        if (remoteSnapshot.status == TaskStatus.WaitingConfirmation) {
            remoteSnapshot.currentPreview?.url ?: ""
        } else {
            record.previewUrl
        }
    // cancelable and confirmable can only turn on here, never back off.
    return record.copy(
        status = status,
        uploadCompleted = uploadCompleted,
        previewExpireTimeMillis = previewExpireTimeMillis,
        previewUrl = previewUrl,
        cancelable = record.cancelable || remoteSnapshot.status in pendingFinalStates,
        confirmable = record.confirmable || remoteSnapshot.status in finalStates,
    )
}
