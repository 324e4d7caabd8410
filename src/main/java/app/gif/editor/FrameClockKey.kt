package app.gif.editor

import app.unitpart.PartQuery

/** Asks the mounted parts for the playback clock of the part that plays the source (the video player). */
object FrameClockKey : PartQuery<FrameClock>
