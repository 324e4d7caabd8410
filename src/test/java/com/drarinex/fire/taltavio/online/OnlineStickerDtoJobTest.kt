/*
 * Checks how a catalog entry becomes a sticker: the id, name and url are trimmed, and a ".GIF" url
 * gives a GIF kind while a ".png" url gives an image. An empty id, or a url that is not http or
 * https, gives null.
 */
package com.drarinex.fire.taltavio.online

import com.drarinex.fire.common.PhotoMediaKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnlineStickerDtoJobTest {
    @Test
    fun catalogEntriesNeedAnIdAndAnHttpUrlAndAreSortedByKind() {
        val gif = OnlineStickerDto(" 7 ", "c1", " Hi ", "Greetings", " https://host/a/hi.GIF ").toOnlineSticker()!!
        assertEquals("7", gif.id)
        assertEquals("Hi", gif.name)
        assertEquals("https://host/a/hi.GIF", gif.imageUrl)
        assertEquals(PhotoMediaKind.Gif, gif.mediaKind)
        assertEquals(PhotoMediaKind.Image, OnlineStickerDto("8", url = "http://host/b.png").toOnlineSticker()!!.mediaKind)

        assertNull(OnlineStickerDto("", url = "https://host/c.gif").toOnlineSticker())
        // An ftp url is refused even though the id is present.
        assertNull(OnlineStickerDto("9", url = "ftp://host/c.gif").toOnlineSticker())
    }
}
