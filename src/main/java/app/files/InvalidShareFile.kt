package app.files

/** A file that cannot be handed to a share target as it is, with the reason why. */
class InvalidShareFile(val reason: InvalidShareFileReason) : Exception(reason.name)

enum class InvalidShareFileReason { TooLarge }
