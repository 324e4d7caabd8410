package app.crash

import android.content.Context

/** Search parts that must exist before the first screen. */
object SearchHistoryActions {
    /** Where the search index finds its pinyin table: the application, set from attachBaseContext. */
    object PinyinDictionary {
        @Volatile
        var context: Context? = null
            private set

        fun install(context: Context) {
            // attachBaseContext runs before the application context exists, so the application itself is kept.
            this.context = context
        }
    }
}
