package app.analytics

/**
 * One analytics event as the app reports it: [moduleId] is the screen, [actionType] the element acted on, and
 * [flowName] and [step] place it in a multi-step operation. Attribute values are strings.
 */
data class AnalyticsEvent(
    val kind: EventKind,
    val eventName: String,
    val moduleId: String = "",
    val actionType: String = "",
    val flowName: String = "",
    val step: String = "",
    val success: Boolean? = null,
    val durationMs: Long? = null,
    val latencyMs: Long? = null,
    val errorCode: String = "",
    val severity: Severity = Severity.NORMAL,
    val attributes: Map<String, String> = emptyMap(),
    val delivery: Delivery = Delivery.BestEffort,
) {
    /** Whether the event may be dropped when it cannot be sent, or is kept until the backend acknowledges it. */
    enum class Delivery {
        BestEffort,
        RetainUntilAcknowledged,
    }

    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        kind: EventKind, eventName: String, moduleId: String?, actionType: String?, flowName: String?, step: String?,
        success: Boolean?, durationMs: Long?, latencyMs: Long?, errorCode: String?, severity: Severity?,
        attributes: Map<String, String>?, delivery: Delivery?, mask: Int, marker: Any?,
    ) : this(
        kind, eventName,
        if (mask and 4 != 0) "" else moduleId!!, if (mask and 8 != 0) "" else actionType!!,
        if (mask and 16 != 0) "" else flowName!!, if (mask and 32 != 0) "" else step!!,
        if (mask and 64 != 0) null else success, if (mask and 128 != 0) null else durationMs,
        if (mask and 256 != 0) null else latencyMs, if (mask and 512 != 0) "" else errorCode!!,
        if (mask and 1024 != 0) Severity.NORMAL else severity!!, if (mask and 2048 != 0) emptyMap() else attributes!!,
        if (mask and 4096 != 0) Delivery.BestEffort else delivery!!,
    )

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            e: AnalyticsEvent, kind: EventKind?, eventName: String?, moduleId: String?, actionType: String?,
            flowName: String?, step: String?, success: Boolean?, durationMs: Long?, latencyMs: Long?, errorCode: String?,
            severity: Severity?, attributes: Map<String, String>?, delivery: Delivery?, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): AnalyticsEvent {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return AnalyticsEvent(
                if (keep(0)) e.kind else kind!!, if (keep(1)) e.eventName else eventName!!,
                if (keep(2)) e.moduleId else moduleId!!, if (keep(3)) e.actionType else actionType!!,
                if (keep(4)) e.flowName else flowName!!, if (keep(5)) e.step else step!!,
                if (keep(6)) e.success else success, if (keep(7)) e.durationMs else durationMs,
                if (keep(8)) e.latencyMs else latencyMs, if (keep(9)) e.errorCode else errorCode!!,
                if (keep(10)) e.severity else severity!!, if (keep(11)) e.attributes else attributes!!,
                if (keep(12)) e.delivery else delivery!!,
            )
        }
    }
}
