/*
 * Binds the activity to callResolveMediaSource, so two strings resolve to an optional string.
 */
package com.drarinex.fire.app.taltavio

internal class LoadPairCoroutine(
    private val activity: MainActivity,
) : suspend (String, String) -> String? {
    override suspend fun invoke(primary: String, secondary: String): String? {
        return callResolveMediaSource(activity, primary, secondary)
    }
}
