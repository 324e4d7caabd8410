package app.nameformat

/** The time part's shape in a generated name, in the order the settings list them. */
enum class NameTemplate {
    YmdSec,
    FullSeparated,
    MdyFullSeparated,
    CompactFull,
    YmdHmsFull,
    HmsSec,
    CompactNoSep,
    DayOnly,
}
