/*
 * Binds planGifToVideoCanvas to this engine, giving a function of two Ints that returns a plan.
 */
package app.gif

fun GifToVideoCanvasPlanRefAlt(engine: ObbeMexEngine): (
    Int,
    Int,
) -> GifToVideoCanvasPlan = engine::planGifToVideoCanvas
