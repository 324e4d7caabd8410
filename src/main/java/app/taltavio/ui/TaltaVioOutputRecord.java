/*
 * Holds one immutable output entry: identity and file location, kind, size, timestamps,
 * dimensions, media metadata, and optional links to import, animation, style-comparison and
 * sticker-sheet data. Five values (id, path, displayName, kind, mediaKind) must be non-null and
 * are checked in both the constructor and copy; all others may be null or zero. Changes go through
 * copy or copyFields$default, whose bitmask keeps the unchanged fields, and the mask-taking
 * constructor fills defaults for omitted arguments. equals and hashCode cover all 22 fields, so
 * two records match only when every field matches.
 */
package app.taltavio.ui;

import app.media.MediaType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord;
import com.drarinex.fire.taltavio.stickers.StickerSheetSource;
import com.drarinex.fire.taltavio.style.StyleComparisonExportRecord;
import com.drarinex.fire.taltavio.style.StyleComparisonSource;
import com.drarinex.fire.media.MediaAnimationSummary;
import com.drarinex.fire.mediapicker.api.MediaImportSource;

public final class TaltaVioOutputRecord {
	/**
	 * Stored from the constructor parameter named id, which is also the name used in the
	 * null-check messages and in toString.
	 */
	public final String recordId;
	public final String path;
	public final String displayName;
	public final OutputKind kind;
	public final long sizeBytes;
	public final long createdAt;
	public final long durationMs;
	public final int widthPx;
	public final int heightPx;
	public final String mediaUri;
	public final String contentType;
	public final MediaType mediaKind;
	public final boolean isLivePhoto;
	/**
	 * When the default-filling constructor is used without an addedAt, this field takes the
	 * createdAt value rather than zero.
	 */
	public final long addedAt;

	/**
	 * The fields from here to savedAlbumPath are optional: they may be null, they default to null,
	 * and they count as 0 in hashCode.
	 */
	public final MediaImportSource importSource;
	public final MediaAnimationSummary animation;
	public final StyleComparisonSource styleComparison;
	public final StyleComparisonExportRecord styleExport;
	public final StickerSheetSource stickerSheet;
	public final StickerSheetExportRecord stickerExport;
	public final String actualFileName;
	public final String savedAlbumPath;

	/**
	 * This constructor requires every argument; defaults exist only through the mask-taking
	 * constructor at the end of the class.
	 */
	public TaltaVioOutputRecord(
		String id,
		String path,
		String displayName,
		OutputKind kind,
		long sizeBytes,
		long createdAt,
		long durationMs,
		int widthPx,
		int heightPx,
		String mediaUri,
		String contentType,
		MediaType mediaKind,
		boolean isLivePhoto,
		long addedAt,
		MediaImportSource importSource,
		MediaAnimationSummary animation,
		StyleComparisonSource styleComparison,
		StyleComparisonExportRecord styleExport,
		StickerSheetSource stickerSheet,
		StickerSheetExportRecord stickerExport,
		String actualFileName,
		String savedAlbumPath
	) {
		// Required values are checked before any field is assigned, so a null here fails
		// construction instead of producing a partial record.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(displayName, "displayName");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
		// Values are assigned exactly as given, with no range checks, so negative sizes, durations
		// or dimensions are stored as passed.
		this.recordId = id;
		this.path = path;
		this.displayName = displayName;
		this.kind = kind;
		this.sizeBytes = sizeBytes;
		this.createdAt = createdAt;
		this.durationMs = durationMs;
		this.widthPx = widthPx;
		this.heightPx = heightPx;
		this.mediaUri = mediaUri;
		this.contentType = contentType;
		this.mediaKind = mediaKind;
		this.isLivePhoto = isLivePhoto;
		this.addedAt = addedAt;
		this.importSource = importSource;
		this.animation = animation;
		this.styleComparison = styleComparison;
		this.styleExport = styleExport;
		this.stickerSheet = stickerSheet;
		this.stickerExport = stickerExport;
		this.actualFileName = actualFileName;
		this.savedAlbumPath = savedAlbumPath;
	}

	public final String getRecordId() {
		return recordId;
	}

	public final String getPath() {
		return path;
	}

	public final String getDisplayName() {
		return displayName;
	}

	public final OutputKind getKind() {
		return kind;
	}

	public final long getSizeBytes() {
		return sizeBytes;
	}

	public final long getCreatedAt() {
		return createdAt;
	}

	public final long getDurationMs() {
		return durationMs;
	}

	public final int getWidthPx() {
		return widthPx;
	}

	public final int getHeightPx() {
		return heightPx;
	}

	public final String getMediaUri() {
		return mediaUri;
	}

	public final String getContentType() {
		return contentType;
	}

	public final MediaType getMediaKind() {
		return mediaKind;
	}

	public final boolean isLivePhoto() {
		return isLivePhoto;
	}

	public final long getAddedAt() {
		return addedAt;
	}

	public final MediaImportSource getImportSource() {
		return importSource;
	}

	public final MediaAnimationSummary getAnimation() {
		return animation;
	}

	public final StyleComparisonSource getStyleComparison() {
		return styleComparison;
	}

	public final StyleComparisonExportRecord getStyleExport() {
		return styleExport;
	}

	public final StickerSheetSource getStickerSheet() {
		return stickerSheet;
	}

	public final StickerSheetExportRecord getStickerExport() {
		return stickerExport;
	}

	public final String getActualFileName() {
		return actualFileName;
	}

	public final String getSavedAlbumPath() {
		return savedAlbumPath;
	}

	/**
	 * Builds a new record from the full argument list and repeats the constructor's null checks;
	 * the receiver's final fields are left as they were.
	 */
	public final TaltaVioOutputRecord copy(
		String id,
		String path,
		String displayName,
		OutputKind kind,
		long sizeBytes,
		long createdAt,
		long durationMs,
		int widthPx,
		int heightPx,
		String mediaUri,
		String contentType,
		MediaType mediaKind,
		boolean isLivePhoto,
		long addedAt,
		MediaImportSource importSource,
		MediaAnimationSummary animation,
		StyleComparisonSource styleComparison,
		StyleComparisonExportRecord styleExport,
		StickerSheetSource stickerSheet,
		StickerSheetExportRecord stickerExport,
		String actualFileName,
		String savedAlbumPath
	) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(displayName, "displayName");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
		return new TaltaVioOutputRecord(
			id,
			path,
			displayName,
			kind,
			sizeBytes,
			createdAt,
			durationMs,
			widthPx,
			heightPx,
			mediaUri,
			contentType,
			mediaKind,
			isLivePhoto,
			addedAt,
			importSource,
			animation,
			styleComparison,
			styleExport,
			stickerSheet,
			stickerExport,
			actualFileName,
			savedAlbumPath
		);
	}

	/**
	 * Each set bit in mask keeps the matching field of record, and each clear bit takes the
	 * argument instead. Bit 1 is recordId, and the bits double up to 2097152 for savedAlbumPath.
	 * Example: to change only displayName, pass mask 4194303 minus 4 = 4194299, so every field
	 * except displayName comes from record. marker is not read.
	 */
	public static TaltaVioOutputRecord copyFields$default(
		TaltaVioOutputRecord record,
		String recordId,
		String path,
		String displayName,
		OutputKind kind,
		long sizeBytes,
		long createdAt,
		long durationMs,
		int widthPx,
		int heightPx,
		String mediaUri,
		String contentType,
		MediaType mediaKind,
		boolean isLivePhoto,
		long addedAt,
		MediaImportSource importSource,
		MediaAnimationSummary animation,
		StyleComparisonSource styleComparison,
		StyleComparisonExportRecord styleExport,
		StickerSheetSource stickerSheet,
		StickerSheetExportRecord stickerExport,
		String actualFileName,
		String savedAlbumPath,
		int mask,
		Object marker
	) {
		// A clear bit for a required field paired with a null argument still fails, because copy
		// rechecks the five required values.
		return record.copy(
			(mask & 1) != 0 ? record.recordId : recordId,
			(mask & 2) != 0 ? record.path : path,
			(mask & 4) != 0 ? record.displayName : displayName,
			(mask & 8) != 0 ? record.kind : kind,
			(mask & 16) != 0 ? record.sizeBytes : sizeBytes,
			(mask & 32) != 0 ? record.createdAt : createdAt,
			(mask & 64) != 0 ? record.durationMs : durationMs,
			(mask & 128) != 0 ? record.widthPx : widthPx,
			(mask & 256) != 0 ? record.heightPx : heightPx,
			(mask & 512) != 0 ? record.mediaUri : mediaUri,
			(mask & 1024) != 0 ? record.contentType : contentType,
			(mask & 2048) != 0 ? record.mediaKind : mediaKind,
			(mask & 4096) != 0 ? record.isLivePhoto : isLivePhoto,
			(mask & 8192) != 0 ? record.addedAt : addedAt,
			(mask & 16384) != 0 ? record.importSource : importSource,
			(mask & 32768) != 0 ? record.animation : animation,
			(mask & 65536) != 0 ? record.styleComparison : styleComparison,
			(mask & 131072) != 0 ? record.styleExport : styleExport,
			(mask & 262144) != 0 ? record.stickerSheet : stickerSheet,
			(mask & 524288) != 0 ? record.stickerExport : stickerExport,
			(mask & 1048576) != 0 ? record.actualFileName : actualFileName,
			(mask & 2097152) != 0 ? record.savedAlbumPath : savedAlbumPath
		);
	}

	/**
	 * Folds every field in declaration order with factor 31, so the hash agrees with equals;
	 * nullable fields add 0 when null, and primitives use their boxed hash helpers.
	 */
	@Override
	public int hashCode() {
		int result = recordId.hashCode();
		result = 31 * result + path.hashCode();
		result = 31 * result + displayName.hashCode();
		result = 31 * result + kind.hashCode();
		// Long.hashCode folds the two 32-bit halves together (value ^ value >>> 32), so for
		// example sizeBytes 1 hashes to 1.
		result = 31 * result + Long.hashCode(sizeBytes);
		result = 31 * result + Long.hashCode(createdAt);
		result = 31 * result + Long.hashCode(durationMs);
		result = 31 * result + Integer.hashCode(widthPx);
		result = 31 * result + Integer.hashCode(heightPx);
		result = 31 * result + (mediaUri == null ? 0 : mediaUri.hashCode());
		result = 31 * result + (contentType == null ? 0 : contentType.hashCode());
		result = 31 * result + mediaKind.hashCode();
		// Boolean.hashCode gives 1231 for true and 1237 for false, so isLivePhoto alone changes
		// the hash.
		result = 31 * result + Boolean.hashCode(isLivePhoto);
		result = 31 * result + Long.hashCode(addedAt);
		result = 31 * result + (importSource == null ? 0 : importSource.hashCode());
		result = 31 * result + (animation == null ? 0 : animation.hashCode());
		result = 31 * result + (styleComparison == null ? 0 : styleComparison.hashCode());
		result = 31 * result + (styleExport == null ? 0 : styleExport.hashCode());
		result = 31 * result + (stickerSheet == null ? 0 : stickerSheet.hashCode());
		result = 31 * result + (stickerExport == null ? 0 : stickerExport.hashCode());
		result = 31 * result + (actualFileName == null ? 0 : actualFileName.hashCode());
		return 31 * result + (savedAlbumPath == null ? 0 : savedAlbumPath.hashCode());
	}

	/**
	 * Compares fields in the same order as hashCode and stops at the first difference. Nullable
	 * fields go through Intrinsics.areEqual, so two nulls are equal and a null never equals a
	 * value.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TaltaVioOutputRecord)) {
			return false;
		}
		TaltaVioOutputRecord record = (TaltaVioOutputRecord) other;
		if (!Intrinsics.areEqual(recordId, record.recordId)) {
			return false;
		}
		if (!Intrinsics.areEqual(path, record.path)) {
			return false;
		}
		if (!Intrinsics.areEqual(displayName, record.displayName)) {
			return false;
		}
		// kind and mediaKind are compared by reference, while strings and the optional objects are
		// compared with equals.
		if (kind != record.kind) {
			return false;
		}
		if (sizeBytes != record.sizeBytes) {
			return false;
		}
		if (createdAt != record.createdAt) {
			return false;
		}
		if (durationMs != record.durationMs) {
			return false;
		}
		if (widthPx != record.widthPx) {
			return false;
		}
		if (heightPx != record.heightPx) {
			return false;
		}
		if (!Intrinsics.areEqual(mediaUri, record.mediaUri)) {
			return false;
		}
		if (!Intrinsics.areEqual(contentType, record.contentType)) {
			return false;
		}
		if (mediaKind != record.mediaKind) {
			return false;
		}
		if (isLivePhoto != record.isLivePhoto) {
			return false;
		}
		if (addedAt != record.addedAt) {
			return false;
		}
		if (!Intrinsics.areEqual(importSource, record.importSource)) {
			return false;
		}
		if (!Intrinsics.areEqual(animation, record.animation)) {
			return false;
		}
		if (!Intrinsics.areEqual(styleComparison, record.styleComparison)) {
			return false;
		}
		if (!Intrinsics.areEqual(styleExport, record.styleExport)) {
			return false;
		}
		if (!Intrinsics.areEqual(stickerSheet, record.stickerSheet)) {
			return false;
		}
		if (!Intrinsics.areEqual(stickerExport, record.stickerExport)) {
			return false;
		}
		if (!Intrinsics.areEqual(actualFileName, record.actualFileName)) {
			return false;
		}
		return Intrinsics.areEqual(savedAlbumPath, record.savedAlbumPath);
	}

	/**
	 * Lists all 22 fields in order, labelling recordId as id; optional fields print as null when
	 * absent.
	 */
	public String toString() {
		String id = recordId;
		String path2 = path;
		String name = displayName;
		OutputKind kind2 = kind;
		long size = sizeBytes;
		long created = createdAt;
		long duration = durationMs;
		int width = widthPx;
		int height = heightPx;
		String uri = mediaUri;
		String contentType2 = contentType;
		MediaType mediaKind2 = mediaKind;
		return "TaltaVioOutputRecord(id="
			+ id
			+ ", path="
			+ path2
			+ ", displayName="
			+ name
			+ ", kind="
			+ kind2
			+ ", sizeBytes="
			+ size
			+ ", createdAt="
			+ created
			+ ", durationMs="
			+ duration
			+ ", widthPx="
			+ width
			+ ", heightPx="
			+ height
			+ ", mediaUri="
			+ uri
			+ ", contentType="
			+ contentType2
			+ ", mediaKind="
			+ mediaKind2
			+ ", isLivePhoto="
			+ isLivePhoto
			+ ", addedAt="
			+ addedAt
			+ ", importSource="
			+ importSource
			+ ", animation="
			+ animation
			+ ", styleComparison="
			+ styleComparison
			+ ", styleExport="
			+ styleExport
			+ ", stickerSheet="
			+ stickerSheet
			+ ", stickerExport="
			+ stickerExport
			+ ", actualFileName="
			+ actualFileName
			+ ", savedAlbumPath="
			+ savedAlbumPath
			+ ")";
	}

	// Default-arguments constructor: each set bit in mask replaces that parameter with its default;
	// addedAt defaults to the (possibly defaulted) createdAt.
	public TaltaVioOutputRecord(String id, String path, String displayName, OutputKind kind, long sizeBytes, long createdAt, long durationMs, int widthPx, int heightPx, String mediaUri, String contentType, MediaType mediaKind, boolean isLivePhoto, long addedAt, MediaImportSource importSource, MediaAnimationSummary animation, StyleComparisonSource styleComparison, StyleComparisonExportRecord styleExport, StickerSheetSource stickerSheet, StickerSheetExportRecord stickerExport, String actualFileName, String savedAlbumPath, int mask, DefaultConstructorMarker marker) {
		// Bits for the five required fields (1, 2, 4, 8 and 2048) are ignored, so those arguments
		// are always used; the other set bits give 0, false or null. For addedAt, bit 8192 with
		// bit 32 also set yields 0, while bit 8192 alone with createdAt 500 yields addedAt 500.
		this(id, path, displayName, kind, (mask & 16) != 0 ? 0L : sizeBytes, (mask & 32) != 0 ? 0L : createdAt, (mask & 64) != 0 ? 0L : durationMs, (mask & 128) != 0 ? 0 : widthPx, (mask & 256) != 0 ? 0 : heightPx, (mask & 512) != 0 ? null : mediaUri, (mask & 1024) != 0 ? null : contentType, mediaKind, (mask & 4096) != 0 ? false : isLivePhoto, (mask & 8192) != 0 ? (mask & 32) != 0 ? 0L : createdAt : addedAt, (mask & 16384) != 0 ? null : importSource, (mask & 32768) != 0 ? null : animation, (mask & 65536) != 0 ? null : styleComparison, (mask & 131072) != 0 ? null : styleExport, (mask & 262144) != 0 ? null : stickerSheet, (mask & 524288) != 0 ? null : stickerExport, (mask & 1048576) != 0 ? null : actualFileName, (mask & 2097152) != 0 ? null : savedAlbumPath);
	}
}
