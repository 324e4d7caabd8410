package app.cloud.task2

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract

/**
 * A task's credit quote as the server gives it: what the task is estimated to cost and may cost at most, the
 * balance it was quoted against, how many credits are missing, and until when the quote holds.
 */
data class CloudUsageEntry(
    val chargeNo: String,
    val estimatedCredits: Long,
    val maximumCredits: Long,
    val availableCredits: Long,
    val shortfallCredits: Long,
    val sufficient: Boolean,
    val expiresAtMillis: Long?,
    val outputContract: CloudTaskOutputContract?,
    val outputWidth: Int?,
    val outputHeight: Int?,
) {
    /** What the task adds to a batch's cost: its estimated credits. */
    val amount: Long get() = estimatedCredits

    /** The balance the task was quoted against. */
    val allowance: Long get() = availableCredits

    /** The credits missing for this task alone, which a batch is short at least. */
    val minimumCharge: Long get() = shortfallCredits

    /** Whether the balance covers the task. */
    val isCovered: Boolean get() = sufficient
}
