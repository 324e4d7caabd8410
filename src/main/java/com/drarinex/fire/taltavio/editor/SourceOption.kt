package com.drarinex.fire.taltavio.editor

import app.gif.editor.Resettable

/** The exit guard in force, if any (ExitGuardRegistry.getCurrentValue): Absent, or Present with its handle. */
sealed interface SourceOption {
    data object Absent : SourceOption

    data class Present(val value: Resettable) : SourceOption
}
