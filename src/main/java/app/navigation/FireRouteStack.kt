package app.navigation

import androidx.compose.runtime.mutableStateListOf

/**
 * The app's screen stack: the route pushed last is the one shown, and back removes it. The first
 * route stays, so back on it returns false and leaves the press to the activity.
 */
class FireRouteStack(start: Any) {
    private val routes = mutableStateListOf(start)

    /** The route on top; reading it in a composable recomposes that composable on push and pop. */
    val current: Any get() = routes.last()

    val canGoBack: Boolean get() = routes.size > 1

    fun push(route: Any) {
        routes.add(route)
    }

    fun pop(): Boolean {
        if (!canGoBack) return false
        routes.removeAt(routes.lastIndex)
        return true
    }

    /** Shows [route] in place of the one on top, so back does not return to that one. */
    fun replace(route: Any) {
        routes[routes.lastIndex] = route
    }
}
