/*
 * Keeps a name-format config in Settings2 under settingsKey, and each public method reads or
 * writes it only while holding the shared NameFormatJson.lock. nextConfig reads the stored config,
 * adds the caller's stepNum to currentNum and writes it back, so repeated calls advance the stored
 * number. saveConfigAsync writes an edited config but keeps the stored number when the caller left
 * it unchanged, and reports any failure as null.
 */
package app.nameformat

import app.core.Logger
import app.core.Settings2
import com.drarinex.fire.nameformat.NameFormatConfig
import dispatch.CoroutineDispatchers
import dispatch.withDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NameFormatStore(
    private val defaultPrefix: String,
    private val settingsKey: String,
    private val legacyNumberKey: String
) {
    /**
     * The read and the write happen under one lock hold, so two concurrent calls never both start
     * from the same number. Only operationConfig.stepNum is used: with 5 stored and stepNum 1,
     * this saves and returns 6.
     */
    fun nextConfig(operationConfig: NameFormatConfig): NameFormatConfig {
        return synchronized(NameFormatJson.lock) {
            val fresh = readConfig()
            saveWithNumberOffset(fresh, operationConfig.stepNum)
        }
    }

    private fun saveWithNumberOffset(fresh: NameFormatConfig, numberOffset: Int): NameFormatConfig {
        val updated = fresh.copy(currentNum = fresh.currentNum + numberOffset)
        Settings2.putString(settingsKey, NameFormatJson.serializeConfig(updated))
        return updated
    }

    fun getCurrentConfig(): NameFormatConfig =
        synchronized(NameFormatJson.lock) { readConfig() }

    /**
     * Every caller already holds NameFormatJson.lock. The legacy number string and defaultPrefix
     * go to the parser together with the stored JSON.
     */
    private fun readConfig(): NameFormatConfig = NameFormatJson.parseConfig(
        Settings2.getString(settingsKey, ""),
        Settings2.getString(legacyNumberKey, "1"),
        defaultPrefix
    )

    suspend fun saveConfigAsync(
        updated: NameFormatConfig,
        saved: NameFormatConfig,
        dispatchers: CoroutineDispatchers
    ): NameFormatConfig? = withContext(Dispatchers.IO) {
        // The blocking synchronized section runs only after switching to Dispatchers.IO.
        withDispatcher(dispatchers) {
            synchronized(NameFormatJson.lock) {
                Logger.info("NameFormatPreferences", "save start")
                try {
                    // An unchanged number keeps whatever number is currently stored
                    val resolved = if (updated.currentNum == saved.currentNum) {
                        // Suppose saved held 5, a nextConfig call has since stored 7, and updated
                        // still says 5. Then 7 is written rather than rolled back to 5.
                        updated.copy(currentNum = readConfig().currentNum)
                    } else {
                        updated
                    }
                    val saveSucceeded = Settings2.commitString(
                        key = settingsKey,
                        value = NameFormatJson.serializeConfig(resolved)
                    )
                    if (saveSucceeded) {
                        Logger.info("NameFormatPreferences", "save result=success")
                    } else {
                        Logger.error("NameFormatPreferences", "save result=failed")
                    }
                    // A false commit and a thrown exception both give null, so callers cannot tell
                    // the two apart.
                    if (saveSucceeded) resolved else null
                } catch (_: Exception) {
                    Logger.error("NameFormatPreferences", "save result=failed")
                    null
                }
            }
        }
    }
}
