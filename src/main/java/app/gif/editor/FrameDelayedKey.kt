package app.gif.editor

import app.unitpart.PartQuery

/** Asks the mounted parts for the frame delay the timeline part edits. */
object FrameDelayedKey : PartQuery<FrameDelayed>
