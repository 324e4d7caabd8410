package app.media

/** Whether a file the app saved is still in the system library; Unknown when that cannot be told. */
enum class SaveStatus {
    Present,
    Absent,
    Unknown,
}
