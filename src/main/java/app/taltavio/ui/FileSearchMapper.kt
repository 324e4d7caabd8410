/*
 * Converts output records into file search results. Each record yields one item titled with its
 * file name. Its subtitle joins the media-kind label in the current locale with the upper-cased
 * extension. Its aliases carry that label in every locale, so a search in any language finds it.
 * Detail text combines pixel size and byte size, and non-video records use their own path as
 * thumbnail.
 */
package app.taltavio.ui

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import app.media.MediaType as FileKind
import app.core.AppLocale
import app.media.MediaDetailsKt
import app.core.LocaleStrings.forLocale as settingsStrings
import app.taltavio.ui.OutputKind as RecordMediaType
import app.taltavio.ui.TaltaVioOutputRecord as OutputRecord
import java.io.File
import java.util.Locale

class FileSearchMapper(
    private val records: List<OutputRecord>,
    private val locale: AppLocale
) {
    fun map(): List<SearchItem> {
        return this.records.map { record ->
            val extension = record.fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
            // Labels are built for every locale: the current one feeds the subtitle and all of
            // them feed the aliases.
            val kindLabels = AppLocale.entries.associateWith { other ->
                val strings = settingsStrings(other)
                when (record.fileKind) {
                    FileKind.Video -> strings.videoLabel
                    FileKind.AnimatedImage -> strings.animatedImageLabel
                    else -> strings.imageLabel
                }
            }
            val id = record.id
            val title = record.fileName
            // Blank parts are dropped, so "clip.MP4" gives "<video label> · MP4", while a name
            // without an extension gives the label alone.
            val subtitle = listOf(kindLabels.getValue(this.locale), extension.uppercase(Locale.ROOT))
                .filterNot { it.isBlank() }
                .joinToString(" · ")
            val target = SearchTarget("file", record.id)
            val terms = (listOf(extension, record.displayName ?: "") + kindLabels.values).distinct()
            // The icon follows the record's kind field, while the label and thumbnail follow its
            // media kind; the two are read from separate fields.
            val iconKey = if (record.mediaType == RecordMediaType.Video) "video" else "image"
            val thumbnail = thumbnailPath(record)
            val dimensions = dimensionsLabel(record)
            // A size of zero or less gives an empty string, which the detail join drops; a 480 by
            // 270 record with no size gets the detail "480 X 270".
            val size = if (record.sizeBytes > 0L) MediaDetailsKt.formatBytes(record.sizeBytes, " ", this.locale, 1, 1) else ""
            val detail = listOf(dimensions, size)
                .filterNot { it.isBlank() }
                .joinToString(" · ")
            SearchItem(
                id,
                title,
                subtitle,
                SearchKind.File,
                target,
                aliases = terms,
                iconKey = iconKey,
                thumbnailCacheKey = thumbnail,
                detail = detail
            )
        }
    }
}

// An output record read under the names the mapper uses: its file's name, its media kind, its id and its tab's kind.
private val OutputRecord.fileName get() = File(path).name
private val OutputRecord.fileKind get() = mediaKind
private val OutputRecord.id get() = recordId
private val OutputRecord.mediaType get() = kind

/** The picture a result shows: an image output is its own thumbnail; a video has none. */
private fun thumbnailPath(record: OutputRecord): String? = record.path.takeIf { record.mediaKind != FileKind.Video }

/** "width X height", as the outputs tab shows it, when both are known. */
private fun dimensionsLabel(record: OutputRecord): String =
    if (record.widthPx > 0 && record.heightPx > 0) "${record.widthPx} X ${record.heightPx}" else ""
