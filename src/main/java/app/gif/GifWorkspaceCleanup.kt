/*
 * Suspends to call load on the given loader, and any exception reaches the caller uncaught.
 */
package app.gif

import app.media2.ContentLoader

suspend fun GifWorkspaceCleanup(loader: ContentLoader) {
    loader.load()
}
