package app.share

import kotlinx.coroutines.flow.Flow

/*
 * The roles that ShareController asks of the providers in its registry, under the names the providers carry:
 * a target provider is a ShareProvider (its prepare hands the request on and reports the outcome), a pending
 * request is dropped through TextConsumer.accept, and a provider that keeps files until the user comes back from
 * the target releases them through ShareErrorListener.onError.
 */
internal typealias ShareTargetProvider = ShareProvider

internal typealias PendingRequestOwner = TextConsumer

internal typealias ReturnAwareShareProvider = ShareErrorListener

internal typealias TemporaryLease = ShareCancelable

/** A provider that opens inside the app and keeps the request pending there until it is done or cancelled. */
internal interface InAppShareTargetProvider : PendingRequestOwner {
    fun cancelPendingRequest(requestId: String)
}

/** A provider that prepares its files only once its target is picked (e.g. a GIF fitted to the target's limit). */
internal interface SelectionPreparingProvider {
    fun requiresPreparation(request: ShareRequest): Boolean

    suspend fun prepareSelection(request: ShareRequest, onProgress: (Float) -> Unit): ShareTargetCapability

    /** What the target can take of [request] before its preparation has run. */
    fun handoffSupport(request: ShareRequest): ShareTargetCapability
}

internal object ShareCapabilities {
    /** The provider's [support] for [request], checked against the request and target as a prepared one is. */
    fun resolve(request: ShareRequest, target: ShareTarget, support: ShareTargetCapability): ShareTargetCapability =
        ShareRequestValidator.instance.validate(request, target, support)
}

internal fun ShareProviderRegistry.resolve(target: ShareTarget): ShareProvider? = providerFor(target)

internal suspend fun ShareProviderRegistry.prepare(request: ShareRequest, target: ShareTarget): ShareTargetCapability =
    prepareShare(request, target)

@Suppress("UNCHECKED_CAST")
internal fun ShareProviderRegistry.all(): List<ShareProvider> = getAllProviders() as List<ShareProvider>

/** Emits whenever what the provider can take may have changed. */
internal val ShareProvider.capabilityChanges: Flow<Unit> get() = stateFlow()

internal fun ShareTargetProvider.share(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) =
    prepare(request, onOutcome)

internal fun PendingRequestOwner.clearPendingRequest(requestId: String) = accept(requestId)

internal fun ReturnAwareShareProvider.onReturnFromTarget(requestId: String) = onError(requestId)

internal val ShareRequest.mediaUris: List<ShareItem> get() = items
