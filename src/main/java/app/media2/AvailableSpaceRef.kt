package app.media2

import app.core.MmFileSystem
import app.core.availableSpaceOrNull

/**
 * Wraps the free-space lookup as a (String) -> Long? function value.
 */
internal class AvailableSpaceRef(private val receiver: MmFileSystem) : (String) -> Long? {
    override fun invoke(path: String): Long? = receiver.availableSpaceOrNull(path)
}
