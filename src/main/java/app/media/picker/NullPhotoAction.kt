/*
 * Photo callback that ignores its argument and always returns null.
 */
package app.media.picker

import com.drarinex.fire.common.PhotoItem

internal object NullPhotoAction : (PhotoItem) -> Void? {
    fun ignore(photo: PhotoItem): Void? = null

    override fun invoke(p1: PhotoItem): Void? {
        return ignore(p1)
    }
}
