/*
 * Moves a persisted transparent-background task for one account toward confirmation or back to a
 * waiting decision, and provides the account and status checks those flows share. resolveDecision
 * restores the active record and takes one of two routes: if the record has a pending output, it
 * submits it; otherwise it uses the record's own task path. Either route then calls
 * awaitConfirmedTask. That function runs the confirmation callback and asks the repository to
 * clear the record only if it still matches. resetPreview works on the store instead: it re-reads
 * the record, checks its identity and replaces it with a WaitingDecision copy.
 */
@file:JvmName("CloudDecisionUtils")
@file:JvmMultifileClass

package app.cloud.task2

import app.cloud.task.TransparentBackgroundTaskStore
import app.gif.editor.TaltaVioOutput
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

suspend fun awaitConfirmedTask(
    repository: TransparentTaskRepository,
    accountNo: String,
    expectedPath: String,
    onConfirmed: suspend () -> Unit,
): Boolean {
    if (accountNo.isBlank() || expectedPath.isBlank()) {
        return false
    }
    val persisted = repository.restoreActive() ?: return false
    // The compared path is the artifact's local path when an artifact exists, otherwise taskPath;
    // with localPath "a.png" and taskPath "b", only "a.png" matches.
    if (persisted.accountNo != accountNo || persisted.status != TaskStatus.Success || (persisted.artifact?.localPath ?: persisted.taskPath) != expectedPath) {
        return false
    }
    onConfirmed()
    // The predicate repeats the account, status and path test because onConfirmed suspends before
    // the clear, and the stored record may have changed meanwhile.
    return repository.clearActiveTaskRecordIfMatches(persisted) { persisted ->
        matchesCompletedTask(accountNo, expectedPath, persisted)
    }
}

fun matchesCompletedTask(
    accountNo: String,
    expectedPath: String,
    persisted: TransparentBackgroundActiveTaskRecord,
): Boolean {
    return persisted.accountNo == accountNo &&
        persisted.status == TaskStatus.Success &&
        (persisted.artifact?.localPath ?: persisted.taskPath) == expectedPath
}

fun TransparentBackgroundActiveTaskRecord.isWaitingConfirmationDue(
    currentAccountNo: String,
    nowMs: Long,
): Boolean {
    if (currentAccountNo.isBlank() || accountNo != currentAccountNo) {
        return false
    }
    if (status != TaskStatus.WaitingConfirmation) {
        return false
    }
    // A null waitingUntilMs means no deadline; otherwise the record is due only while the deadline
    // is strictly after nowMs, so a deadline equal to nowMs gives false.
    return waitingUntilMs == null || waitingUntilMs > nowMs
}

/**
 * nowMs is not read; any status except Cancelled, Expired or Failed counts as active, including
 * Success.
 */
fun TransparentBackgroundActiveTaskRecord.isActiveForAccount(
    currentAccountNo: String,
    nowMs: Long,
): Boolean {
    if (currentAccountNo.isBlank() || accountNo != currentAccountNo) {
        return false
    }
    return when (status) {
        TaskStatus.Cancelled,
        TaskStatus.Expired,
        TaskStatus.Failed,
        -> false
        else -> true
    }
}

/**
 * Identity rests on taskId, accountNo, requestKey and inputKey only, so a record whose status,
 * path or artifact has changed still matches.
 */
fun TransparentBackgroundActiveTaskRecord.isSameTask(
    expected: TransparentBackgroundActiveTaskRecord,
): Boolean {
    return taskId == expected.taskId &&
        accountNo == expected.accountNo &&
        requestKey == expected.requestKey &&
        inputKey == expected.inputKey
}

suspend fun resolveDecision(
    repository: TransparentTaskRepository,
    accountNo: String,
    isTaskPathReady: (String) -> Boolean,
    updateTaskPathSelection: (String) -> Unit,
    confirmTaskDecision: suspend () -> Unit,
    updateAppliedOutput: ((TaltaVioOutput) -> Unit)?,
): Boolean {
    val record = repository.restoreActive()
        ?.takeIf { it.accountNo == accountNo && it.status == TaskStatus.Success && it.taskPath.isNotBlank() } ?: return false
    // A pending output needs the updateAppliedOutput callback, and the submitted output's path,
    // not record.taskPath, becomes the path confirmation must find.
    if (record.pendingOutput != null) {
        val callback = updateAppliedOutput ?: return false
        val output = repository.submitTaskRecord(record) ?: return false
        callback(output)
        return awaitConfirmedTask(repository, accountNo, output.path, confirmTaskDecision)
    }
    // The plain task-path route is taken only when the repository returns no task store.
    if (repository.getTaskStore() != null) {
        return false
    }
    val currentPath = record.taskPath
    if (!isTaskPathReady(currentPath)) {
        return false
    }
    // The path is selected before confirming, and awaitConfirmedTask then requires the restored
    // record to resolve to this same path.
    updateTaskPathSelection(currentPath)
    return awaitConfirmedTask(repository, accountNo, currentPath, confirmTaskDecision)
}

fun TransparentTaskRepository.requireAccountUnchanged(
    expectedAccountNo: String,
    current: TransparentBackgroundActiveTaskRecord? = null,
) {
    // Throws when the expected account is blank, there is no active task, or the repository's
    // account differs; current is checked only when passed.
    if (expectedAccountNo.isBlank() || !hasActiveTask() || accountNo() != expectedAccountNo) {
        throw TransparentBackgroundFailure.StorageFailure("ACCOUNT_CHANGED", "account changed while cloud task was running")
    }
    if (current != null && current.accountNo != expectedAccountNo) {
        throw TransparentBackgroundFailure.StorageFailure("ACCOUNT_CHANGED", "account changed while cloud task was running")
    }
}

suspend fun resetPreview(
    store: TransparentBackgroundTaskStore,
    record: TransparentBackgroundActiveTaskRecord,
    prepare: suspend (TransparentBackgroundActiveTaskRecord) -> Unit,
): Result<TransparentBackgroundActiveTaskRecord> {
    val result = runCatching {
        val current = store.restoreActive()
            ?.takeIf { it.isSameTask(record) }
            ?: throw TransparentBackgroundFailure.ServiceFailure(
                code = "TASK_CHANGED",
                message = "active task changed before preview reset",
            )
        // prepare sees the freshly restored record before any status change, so a failure here
        // leaves the stored record as it was.
        prepare(current)
        val waiting = current.toWaitingDecision()
        // A false result means the swap did not take effect, reported as TASK_CHANGED.
        if (!store.replace(current, waiting)) {
            throw TransparentBackgroundFailure.ServiceFailure(
                code = "TASK_CHANGED",
                message = "active task changed during preview reset",
            )
        }
        waiting
    }
    // Success passes through unchanged; every failure, including TASK_CHANGED, is wrapped as
    // DECISION_RESET_FAILED at the Decision stage.
    val error = result.exceptionOrNull() ?: return result
    return Result.failure(wrapFailure(error, "DECISION_RESET_FAILED", FailureStage.Decision))
}

/**
 * Drops the path, progress and artifact state while keeping the identity fields that isSameTask
 * compares.
 */
fun TransparentBackgroundActiveTaskRecord.toWaitingDecision(): TransparentBackgroundActiveTaskRecord {
    return copy(
        taskPath = "",
        status = TaskStatus.WaitingDecision,
        settledByAccountProgress = false,
        accountProgressStatus = "",
        artifact = null,
        artifactIsConverting = false,
    )
}
