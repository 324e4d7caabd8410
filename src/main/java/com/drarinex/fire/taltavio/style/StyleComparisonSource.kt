/*
 * Serializable record linking a task and account to a source file's path, SHA-256, dimensions and
 * output digest.
 */
package com.drarinex.fire.taltavio.style

import kotlinx.serialization.Serializable

@Serializable
data class StyleComparisonSource(
    val taskId: String,
    val accountNo: String,
    val sourcePath: String,
    val sourceSha256: String,
    val width: Int,
    val height: Int,
    val outputSha256: String
)
