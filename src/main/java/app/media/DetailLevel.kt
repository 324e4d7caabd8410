package app.media

/** How many rows the media details sheet shows: the summary, or every known field. */
enum class DetailLevel {
    Summary,
    Full,
}
