/*
 * Holds a sticker sheet's image and grid-layout data, and derives a task limit and an index range
 * from whether the sheet passes the service and layout check.
 */
package com.drarinex.fire.taltavio.stickers

import stickergrid.isValidGridLayout
import app.cloud.task.CloudTaskSpecs
import kotlinx.serialization.Serializable

/**
 * Defaults describe a 3 by 3 grid of 9 cells in row-major order.
 */
@Serializable
data class StickerSheetSource(
    val accountNo: String,
    val serviceCode: String,
    val taskId: String,
    val sha256: String,
    val width: Int,
    val height: Int,
    val rows: Int = 3,
    val columns: Int = 3,
    val count: Int = 9,
    val order: String = "row_major",
    val layoutVersion: String = "grid3x3-v1",
    val expiresAtMillis: Long? = null ,
    val style: AiStickerStyle? = null
) {
    // True when the sheet belongs to the image-to-stickers service and its grid layout is supported
    val isValid: Boolean
        get() = serviceCode == CloudTaskSpecs.instance.aiImageToStickersSpec.serviceCode && width.isValidGridLayout(height,rows,columns,count,order,layoutVersion)

    val maxTasks get() = if (isValid) 10 else 1

    /**
     * A valid sheet spans -1 through 8, which is ten values, matching maxTasks of 10; otherwise
     * only -1, matching 1.
     */
    val spanRange: IntRange
        get() = if (isValid) IntRange(-1, 8) else IntRange(-1,-1)
}
