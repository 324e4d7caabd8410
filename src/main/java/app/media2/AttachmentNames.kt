package app.media2

/** [name] with its last extension replaced by [extension]: "a.mov" and "mp4" give "a.mp4". */
internal fun replaceExtension(name: String, extension: String): String = "${name.substringBeforeLast('.')}.$extension"
