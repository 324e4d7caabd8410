/*
 * Wraps the engine's planGifToVideoCanvas as a two-Int function value bound to that engine.
 */
package app.gif

fun GifToVideoCanvasPlanRefAlt3(engine: ObbeMexEngine): (
    Int,
    Int,
) -> GifToVideoCanvasPlan = engine::planGifToVideoCanvas
