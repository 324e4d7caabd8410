package com.drarinex.fire.taltavio.editor

/** How far a tool's output may differ from its source encoding (GifOutputContract.encoding). */
enum class EncodingPolicy {
    ByteExact,
    MetadataOnly,
    NonTransform,
    Reencode,
}
