package app.core

/** The distribution channel named in BuildInfo; OFF when the channel is none of these. */
enum class ChannelMode { OFF, OW }
