/*
 * Exposes the engine's planGifToVideoCanvas as a two-Int function value bound to that engine.
 */
package app.gif

fun GifToVideoCanvasPlanRef(engine: ObbeMexEngine): (
    Int,
    Int,
) -> GifToVideoCanvasPlan = engine::planGifToVideoCanvas
