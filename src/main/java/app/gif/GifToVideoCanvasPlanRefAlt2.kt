/*
 * Returns a reference to the engine's planGifToVideoCanvas, fixed to the given engine instance.
 */
package app.gif

fun GifToVideoCanvasPlanRefAlt2(engine: ObbeMexEngine): (
    Int,
    Int,
) -> GifToVideoCanvasPlan = engine::planGifToVideoCanvas
