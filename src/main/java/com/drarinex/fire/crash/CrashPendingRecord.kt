package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A crash event waiting to be sent, with its retry state. accountNo is the account a resolved
 * diagnostic log belongs to (null while none is tied to one).
 */
@Serializable
data class CrashPendingRecord(
    val event: CrashEvent,
    val attempts: Int = 0,
    @SerialName("next_attempt_at") val nextAttemptAt: Long = 0L,
    @SerialName("last_error") val lastError: String? = null,
    @SerialName("diagnostic_log_pending") val diagnosticLogPending: Boolean = false,
    @SerialName("account_no") val accountNo: String? = null,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        event: CrashEvent, attempts: Int, nextAttemptAt: Long, lastError: String?, diagnosticLogPending: Boolean,
        accountNo: String?, mask: Int, marker: Any?,
    ) : this(
        event, if (mask and 2 != 0) 0 else attempts, if (mask and 4 != 0) 0L else nextAttemptAt,
        if (mask and 8 != 0) null else lastError, if (mask and 16 != 0) false else diagnosticLogPending,
        if (mask and 32 != 0) null else accountNo,
    )

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            r: CrashPendingRecord, event: CrashEvent?, attempts: Int, nextAttemptAt: Long, lastError: String?,
            diagnosticLogPending: Boolean, accountNo: String?, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): CrashPendingRecord = CrashPendingRecord(
            if (mask and 1 != 0) r.event else event!!, if (mask and 2 != 0) r.attempts else attempts,
            if (mask and 4 != 0) r.nextAttemptAt else nextAttemptAt, if (mask and 8 != 0) r.lastError else lastError,
            if (mask and 16 != 0) r.diagnosticLogPending else diagnosticLogPending,
            if (mask and 32 != 0) r.accountNo else accountNo,
        )
    }
}
