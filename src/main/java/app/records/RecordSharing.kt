package app.records

import app.taltavio.ui.TaltaVioOutputRecord
import java.io.File

/**
 * An output is offered to the album (the outputs row's action, labelled as an unfinished album save) while its file is
 * there, not empty, and the album does not hold it yet (it has no media uri).
 */
fun isShareable(record: TaltaVioOutputRecord): Boolean =
    record.mediaUri == null && File(record.path).let { it.isFile && it.length() > 0 }
