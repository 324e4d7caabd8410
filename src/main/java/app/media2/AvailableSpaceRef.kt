/*
 * Adapts a FileManager into a function from a path to its available space, or null.
 */
package app.media2

import app.core.FileManager
import app.core.availableSpace

internal class AvailableSpaceRef(private val receiver: FileManager) : (String) -> Long? {
    override fun invoke(path: String): Long? = receiver.availableSpace(path)
}
