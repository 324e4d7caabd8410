package app.gif.editor

/** A source's audio track, as far as a Live Photo conversion asks: whether its stream can be remuxed unchanged. */
class AudioTrackInfo(val canRemux: Boolean)
