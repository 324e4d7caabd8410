package com.drarinex.fire.taltavio.editor

import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifResolvedOutputPlan

/**
 * What was settled for one job ahead of its run (ObbeMexJob.executionPlan). A stage reuses it only
 * for that same job, see isSameJob; otherwise it plans again from the job itself.
 */
data class ObbeMexExecutionPlan(
    val jobId: String,
    val sourcePaths: List<String>,
    val imageOptions: GifResolvedOutputPlan? = null,
    val gifOptions: GifCropPixelRect? = null,
    val frameRange: IntRange? = null,
    val outputOptions: GifResolvedOutputPlan? = null,
) {
    fun isSameJob(job: ObbeMexJob): Boolean = job.id == jobId && job.sourcePaths == sourcePaths
}
