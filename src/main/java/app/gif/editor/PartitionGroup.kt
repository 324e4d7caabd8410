package app.gif.editor

/** Group of a layout template; template lists are sorted by this order. */
enum class PartitionGroup { Equal, Main, Staggered, Extra }
