/*
 * Serializable online sticker record whose media kind is derived from its image URL.
 */
package com.drarinex.fire.taltavio.online

import com.drarinex.fire.common.PhotoMediaKind
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.core.MediaKindClassifier

@Serializable
data class OnlineSticker(
    val id: String,
    val categoryId: String,
    val name: String,
    val categoryName: String,
    val imageUrl: String
) {
    /**
     * Left out of serialized form and recomputed from imageUrl whenever an instance is built.
     */
    @Transient
    val mediaKind: PhotoMediaKind = MediaKindClassifier.classify(
        0, "", "",
        imageUrl, emptyList<String>()
    )
}
