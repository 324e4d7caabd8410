package com.drarinex.fire.taltavio.editor

/** Kotlin callers reach the editor support functions as ObbeMexSupport.x; Java callers as ObbeMexSupportKt.x. */
typealias ObbeMexSupport = ObbeMexSupportKt
