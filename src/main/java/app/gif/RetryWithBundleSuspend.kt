/*
 * Runs the held suspend function through runCommandWithResultDefault on the AvcEncoder with
 * command code 1001, passing the bundle as input data and the callback alongside, and returns that
 * call's Result as is.
 */
package app.gif

import android.os.Bundle

class RetryWithBundleSuspend(
    private val receiver: AvcEncoder,
    private val function: suspend () -> GifMediaProbeInfo,
    private val bundle: Bundle,
    private val callback: (Bundle) -> Unit,
) {

    suspend operator fun invoke(): Result<GifMediaProbeInfo> {
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Result<GifMediaProbeInfo> {
        return with(receiver) {
            runCommandWithResultDefault(
                function,
                commanderCode = 1001,
                inputData = bundle,
                callback
            )
        }
    }

}
