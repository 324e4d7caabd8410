package app.taltavio.ui

import java.io.File

/** What a record's preview loads and is remembered by: its album copy's uri once saved, else its file. */
fun previewKey(record: TaltaVioOutputRecord): String = record.mediaUri ?: File(record.path).toURI().toString()

/** The bottom tab a kind of outputs is listed under (its label is the tab's). */
fun toLabelKind(kind: OutputKind): RecordKind = if (kind == OutputKind.Video) RecordKind.Video else RecordKind.Gif
