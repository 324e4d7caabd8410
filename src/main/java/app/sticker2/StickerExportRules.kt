@file:JvmName("StickerExportKt")
@file:JvmMultifileClass
package app.sticker2

import app.taltavio.ui.TaltaVioOutputRecord

/** An output is exported as stickers when it holds a sticker sheet (its cells go out one by one). */
fun isExportable(record: TaltaVioOutputRecord): Boolean = record.stickerSheet != null
