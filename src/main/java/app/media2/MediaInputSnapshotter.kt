package app.media2

interface MediaInputSnapshotter {
    /**
     * Handles every request under a single policy.
     */
    suspend fun snapshot(
        requests: List<MediaEditInputSnapshotRequest>,
        policy: MediaEditInputSnapshotPolicy,
    ): CopyOutcome
}
