/*
 * Deletes the files of the workspace held in the ref, or returns null when the ref holds none.
 */
package app.media2

import app.core.TempWorkspace
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class ProbeSuspendB(private val ref: Ref.ObjectRef<TempWorkspace>) {
    suspend fun invoke(scope: CoroutineScope): Boolean? {
        val resource = ref.element
        return resource?.deleteFiles()
    }
}
