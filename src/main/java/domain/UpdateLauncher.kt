package domain

/** Opens the place where a newer version of the app can be had. */
interface UpdateLauncher {
    fun isAvailable(): Boolean

    fun launchUpdate(): UpdateResult
}
