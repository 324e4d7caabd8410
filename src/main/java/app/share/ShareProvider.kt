package app.share

/**
 * Each provider serves exactly one ShareTarget. ShareProviderRegistry keys providers by target,
 * so two providers with the same target cannot both be registered.
 */
interface ShareProvider {
    val target: ShareTarget

    fun capability(request: ShareRequest): ShareTargetCapability

    fun prepare(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit)

    suspend fun share(request: ShareRequest): ShareTargetCapability = capability(request)

    fun stateFlow(): kotlinx.coroutines.flow.Flow<Unit> = kotlinx.coroutines.flow.flowOf(Unit)
}
