package app.media2

/** What [MediaInputSnapshotter.snapshot] hands back: the snapshotted inputs, or why they failed. */
sealed interface CopyOutcome {
    data class Success(val snapshot: WorkspaceMediaInput) : CopyOutcome

    data class Failure(val error: MediaEditInputSnapshotFailure) : CopyOutcome
}
