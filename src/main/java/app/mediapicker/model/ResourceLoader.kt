package app.mediapicker.model

/**
 * What a picker session keeps open after it returns its selection; [load] releases it once the
 * picked files have been read.
 */
interface ResourceLoader {
    suspend fun load()
}
