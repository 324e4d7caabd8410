package app.core

/** The systems the app is built for: Android, iOS and HarmonyOS. */
enum class Platform {
    AND,
    IOS,
    HAR,
}

/** The system this build runs on. */
object Platforms {
    @JvmStatic
    fun current(): Platform = Platform.AND
}
