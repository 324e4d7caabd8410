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

    fun stateFlow(): j5.f_2<Unit> = j5.h_2.w(Unit)
}
