package app.media2

interface ContentLoader {
    /**
     * Releases what the snapshot holds.
     */
    suspend fun load()

    val supportedKinds: List<MediaEditMaterializedInput>
}
