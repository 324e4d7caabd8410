/*
 * Builds a ShareSupport preparer from the given Context's application context.
 */
package app.media

import android.content.Context

internal fun createLivePhotoVideoPreparer(context: Any?): LivePhotoVideoPreparer =
  ShareSupport((context as Context).applicationContext)
