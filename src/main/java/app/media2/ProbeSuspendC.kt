package app.media2

import app.core.GifSnapshotCheck
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class ProbeSuspendC(private val ref: Ref.ObjectRef<GifSnapshotCheck>) {
    /**
     * Returns null when ref.element is unset, otherwise the verify() result.
     */
    suspend fun invoke(scope: CoroutineScope): Boolean? {
        val resource = ref.element
        return resource?.verify()
    }
}
