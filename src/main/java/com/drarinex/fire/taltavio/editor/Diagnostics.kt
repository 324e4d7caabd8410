package com.drarinex.fire.taltavio.editor

import app.mediapicker.model.PickerResult

/** What a failed pick reports beside its message: the picker's error code and the failing exception's class. */
fun failureDetailsOfSource(failure: PickerResult.Failed): Map<String, String> = buildMap {
    put("failure_detail", failure.code.toString())
    failure.error::class.simpleName?.let { put("failure_cause", it) }
}
