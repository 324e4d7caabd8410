/*
 * Exposes the engine's inspectGifInfo as a plain suspend method call.
 */
package app.gif

internal class InspectGifInfoReference(
    private val encoder: ObbeMexEngine,
) {
    suspend fun inspectGifInfo(path: String): Any? = encoder.inspectGifInfo(path)
}
