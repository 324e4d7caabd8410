/*
 * Returns the given flag unchanged.
 */
package app.media.picker

internal fun ReturnFlag(flag: Boolean): Boolean = flag
