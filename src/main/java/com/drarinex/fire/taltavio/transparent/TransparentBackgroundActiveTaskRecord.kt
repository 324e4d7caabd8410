/*
 * Holds the saved state of one cloud background-removal task as an immutable record that
 * kotlinx.serialization reads and writes under snake_case keys. Fields with defaults may be
 * missing from stored data. These fields have no default and must be present: clientRequestId, the
 * source's path, name, content type, size, hash, width, height, frame count, duration and animated
 * flag, and the output file name, output path and temporary path. The getter-only properties have
 * no backing field, so they are worked out on each read and never stored. Every change is made by
 * copying, as withStatus does, so callers must keep the returned record.
 */
package com.drarinex.fire.taltavio.transparent

import app.cloud.task.CloudTaskSpecs
import app.cloud.task2.TaskStatus
import app.cloud.task2.TransparentBackgroundPreviewKind
import app.cloud.task2.TransparentBackgroundPreviewStrategy
import com.drarinex.fire.taltavio.cloud.CloudReferenceImagePolicy
import com.drarinex.fire.taltavio.cloud.CloudTaskArtifact
import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Follows one task from its source file, through the preview and final task ids and the upload,
 * reservation and publication flags, to the downloaded and published artifacts, along with pending
 * cancel and discard marks. latestRemoteTaskId returns taskId unless it is empty or only
 * whitespace, and otherwise returns previewTaskId. With taskId blank and previewTaskId "p1" it
 * yields "p1", and with both blank it yields an empty string. hasSourceFile is true only when
 * sourcePath is non-blank and names an existing regular file, so a directory or a deleted file
 * gives false. status, fileName, sourceFingerprint and referencePolicy only rename lastStatus,
 * sourceName, sourceVersion and inputPreparation.
 */
@Serializable
data class TransparentBackgroundActiveTaskRecord(
    @SerialName("service_code")
    val serviceCode: String = CloudTaskSpecs.imageBackgroundRemoveSpec.serviceCode,
    @SerialName("client_request_id")
    val clientRequestId: String,
    @SerialName("account_no")
    val accountNo: String = "",
    @SerialName("task_id")
    val taskId: String = "",
    @SerialName("preview_task_id")
    val previewTaskId: String = "",
    @SerialName("last_status")
    val lastStatus: TaskStatus = TaskStatus.Unknown,
    @SerialName("source_path")
    val sourcePath: String,
    @SerialName("source_name")
    val sourceName: String,
    @SerialName("content_type")
    val contentType: String,
    @SerialName("size_bytes")
    val sizeBytes: Long,
    @SerialName("source_version")
    val sourceVersion: String = "",
    @SerialName("source_file_version")
    val sourceFileVersion: String = "",
    @SerialName("source_sha256")
    val sourceSha256: String,
    @SerialName("source_width")
    val sourceWidth: Int,
    @SerialName("source_height")
    val sourceHeight: Int,
    @SerialName("source_frame_count")
    val sourceFrameCount: Int,
    @SerialName("source_duration_ms")
    val sourceDurationMs: Long,
    @SerialName("source_animated")
    val sourceAnimated: Boolean,
    @SerialName("output_delivery_version")
    val outputDeliveryVersion: String? = null,
    @SerialName("input_preparation")
    val inputPreparation: CloudReferenceImagePolicy? = null,
    @SerialName("original_source")
    val originalSource: TransparentBackgroundOriginalSourceRecord? = null,
    @SerialName("preview_strategy")
    val previewStrategy: TransparentBackgroundPreviewStrategy = TransparentBackgroundPreviewStrategy.Unknown,
    @SerialName("preview_kind")
    val previewKind: TransparentBackgroundPreviewKind = TransparentBackgroundPreviewKind.Unknown,
    @SerialName("cover_max_edge")
    val coverMaxEdge: Int = 0,
    @SerialName("preview_source_path")
    val previewSourcePath: String = "",
    @SerialName("preview_source_name")
    val previewSourceName: String = "",
    @SerialName("preview_source_content_type")
    val previewSourceContentType: String = "",
    @SerialName("preview_source_size_bytes")
    val previewSourceSizeBytes: Long = 0L,
    @SerialName("preview_upload_completed")
    val previewUploadCompleted: Boolean = false,
    @SerialName("preview_local_path")
    val previewLocalPath: String = "",
    @SerialName("preview_expire_time_millis")
    val previewExpireTimeMillis: Long? = null,
    @SerialName("quote_charge_no")
    val quoteChargeNo: String = "",
    @SerialName("reservation_created")
    val reservationCreated: Boolean = false,
    @SerialName("final_upload_completed")
    val finalUploadCompleted: Boolean = false,
    @SerialName("editor_snapshot_version")
    val editorSnapshotVersion: Int = 0,
    @SerialName("editor_output_base_name")
    val editorOutputBaseName: String = "",
    @SerialName("editor_output_name_source")
    val editorOutputNameSource: String = "",
    @SerialName("editor_output_suffix_separator")
    val editorOutputSuffixSeparator: String = ".",
    @SerialName("editor_include_output_suffix")
    val editorIncludeOutputSuffix: Boolean = true,
    @SerialName("output_file_name")
    val outputFileName: String,
    @SerialName("output_path")
    val outputPath: String,
    @SerialName("temporary_path")
    val temporaryPath: String,
    @SerialName("downloaded_output")
    val downloadedOutput: CloudTaskArtifact? = null,
    @SerialName("published_output")
    val publishedOutput: CloudTaskArtifact? = null,
    @SerialName("local_publication_started")
    val localPublicationStarted: Boolean = false,
    @SerialName("cancel_pending")
    val cancelPending: Boolean = false,
    @SerialName("discard_pending")
    val discardPending: Boolean = false,
    @SerialName("sticker_style")
    val stickerStyle: AiStickerStyle? = null,
    @SerialName("output_contract")
    val outputContract: CloudTaskOutputContract? = null,
) {
    /** The status the server last reported, under the name its Java readers use. */
    val status: TaskStatus get() = lastStatus

    /** The source's file name. */
    val fileName: String get() = sourceName

    /** The version that tells one state of the source file from another. */
    val sourceFingerprint: String get() = sourceVersion

    /** How the source was prepared for the service, when it was. */
    val referencePolicy: CloudReferenceImagePolicy? get() = inputPreparation

    /** The task the server knows this record by: the final task once it exists, else the preview task. */
    val latestRemoteTaskId: String get() = taskId.ifBlank { previewTaskId }

    /** Whether the source file the task was started from is still on the device. */
    fun hasSourceFile(): Boolean = sourcePath.isNotBlank() && java.io.File(sourcePath).isFile

    /** The same record with the status the server reported. */
    fun withStatus(status: TaskStatus): TransparentBackgroundActiveTaskRecord = copy(lastStatus = status)
}
