package app.gif.editor

import app.unitpart.PartQuery

/** Asks the mounted parts for the preview inspection of the current source. */
object GifPreviewSourceKey : PartQuery<GifPreviewSourceInspection>
