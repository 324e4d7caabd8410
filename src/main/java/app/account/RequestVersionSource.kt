package app.account

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The version of the latest sign-in request the HarmonyOS host is signalled for; 0 while none was made. */
object RequestVersionSource {
    val requestVersion: StateFlow<Long> = MutableStateFlow(0L)
}
