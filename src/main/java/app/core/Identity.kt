package app.core

/** What one successful save did to the rating guide: nothing, counted, or made a prompt ready. */
enum class Identity { IGNORED, RECORDED, PROMPT_READY }
