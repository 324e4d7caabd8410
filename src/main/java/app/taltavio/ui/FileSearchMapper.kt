package app.taltavio.ui

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import files.FileKind
import app.core.AppLocale
import i18n.FileSizeFormatter
import i18n.settingsStrings
import java.util.Locale

class FileSearchMapper(
    private val records: List<OutputRecord>,
    private val locale: AppLocale
) {
    fun map(): List<SearchItem> {
        return this.records.map { record ->
            val extension = record.fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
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
            val subtitle = listOf(kindLabels.getValue(this.locale), extension.uppercase(Locale.ROOT))
                .filterNot { it.isBlank() }
                .joinToString("")
            val target = SearchTarget("file", record.id)
            val terms = (listOf(extension, record.displayName ?: "") + kindLabels.values).distinct()
            val iconKey = if (record.mediaType == RecordMediaType.Video) "video" else "image"
            val thumbnail = thumbnailPath(record)
            val dimensions = dimensionsLabel(record)
            val size = if (record.sizeBytes > 0L) FileSizeFormatter.format(record.sizeBytes, this.locale) else ""
            val detail = listOf(dimensions, size)
                .filterNot { it.isBlank() }
                .joinToString("")
            SearchItem(
                id,
                title,
                subtitle,
                SearchKind.File,
                target,
                extraTerms = terms,
                iconKey = iconKey,
                imagePath = thumbnail,
                detail = detail
            )
        }
    }
}
