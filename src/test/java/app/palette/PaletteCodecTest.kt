package app.palette

import org.junit.Assert.assertEquals
import org.junit.Test

/** A saved palette reads back as it was written (its separators and patterns were blank, so every save failed). */
class PaletteCodecTest {
    @Test
    fun aSavedPaletteReadsBackTheSame() {
        val palette = listOf(PaletteColor("color-1f", 0x808080), PaletteColor("default-transparent", null), PaletteColor("default-0", 0))
        assertEquals(palette, PaletteCodec.parsePalette(PaletteCodec.serializePalette(palette), true))
    }
}
