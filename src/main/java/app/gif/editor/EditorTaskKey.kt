package app.gif.editor

import app.unitpart.PartQuery

/** Asks the mounted parts for the run task the run action part bound. */
object EditorTaskKey : PartQuery<EditorTask>
