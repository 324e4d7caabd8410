package app.media

/**
 * One save's trace: the repository writes how far the save got (stage, authorization, errno,
 * failure kind, assets published, live-photo provider and capability) and the saver logs it with
 * describe() and turns a failure into the error its caller sees.
 */
class MediaId {
    var publicationStage: String = "start"
    var publicationAuthorization: String? = null
    var publicationErrno: Long? = null
    var saveFailureKind: SaveFailureReason? = null
    var publicationAssetCount: Int = 0
    var publicationProviderId: String? = null
    var publicationCapabilitySupport: SupportLevel? = null
    var publicationCapabilityReason: ProbeReason? = null

    fun describe(): String =
        "stage=$publicationStage authorization=$publicationAuthorization errno=$publicationErrno " +
            "failureKind=$saveFailureKind assets=$publicationAssetCount provider=$publicationProviderId " +
            "capability=$publicationCapabilitySupport reason=$publicationCapabilityReason"

    // A failure kind set by the repository wins; else a refused authorization or a missing source.
    private fun failureReason(): SaveFailureReason =
        saveFailureKind ?: when {
            publicationAuthorization == "denied" -> SaveFailureReason.PermissionDenied
            publicationStage == "source_missing" -> SaveFailureReason.SourceUnavailable
            else -> SaveFailureReason.WriteFailed
        }

    fun exceptionFor(): SystemMediaSaveException = SystemMediaSaveException(failureReason(), null)

    fun toSaveError(error: Throwable): Throwable =
        error as? SystemMediaSaveException ?: SystemMediaSaveException(failureReason(), error)

    fun toMissingAssetError(): Throwable = exceptionFor()

    // An unsupported device keeps its LivePhotoSaveException, so the capability stays readable.
    fun toLivePhotoError(error: Throwable): Throwable =
        error as? LivePhotoSaveException ?: toSaveError(error)
}
