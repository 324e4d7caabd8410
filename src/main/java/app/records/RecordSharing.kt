package app.records

import app.taltavio.ui.TaltaVioOutputRecord
import java.io.File

/** An output can be shared (or saved to the album) while its file is there and not empty. */
fun isShareable(record: TaltaVioOutputRecord): Boolean = File(record.path).let { it.isFile && it.length() > 0 }
