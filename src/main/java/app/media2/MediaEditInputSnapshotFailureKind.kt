package app.media2

/** Why an edit input could not be snapshotted; the code of [MediaEditInputSnapshotFailure]. */
enum class MediaEditInputSnapshotFailureKind {
    PermissionDenied,
    SourceUnavailable,
    ResourceLimit,
    Storage,
}
