package app.search3

import com.drarinex.fire.search.index.SearchDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** Tool search: a Chinese title is found by its pinyin, by its initials and by its characters; others are not. */
class SearchRankerTest {
    private val compress = SearchDocument("tools", "gif_compress", "tools", "压缩动图")

    @Test
    fun pinyinAndInitialsFindAChineseTitle() {
        assertEquals("yasuodongtu", PinyinSplitter.INSTANCE.split("压缩动图")!!.fullPinyin)
        assertNotNull(SearchRanker.INSTANCE.rankDocument("yasuo", compress))
        assertNotNull(SearchRanker.INSTANCE.rankDocument("ysdt", compress))
        assertNotNull(SearchRanker.INSTANCE.rankDocument("压缩", compress))
        assertNull(SearchRanker.INSTANCE.rankDocument("video", compress))
    }
}
