/*
 * Deletes the timeline's frame directory and everything inside it.
 */
package app.gif

internal class ResultSuspendLambda(
    private val timeline: TimelinePreparation,
) {
    suspend operator fun invoke(): Boolean = timeline.frameDirectory.deleteRecursively()
}
