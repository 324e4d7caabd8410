/* Stand-in for kotlinx.coroutines.flow.StateFlowKt under the shrunk name j5.N_2 (a = MutableStateFlow(value)). */
package j5

import kotlinx.coroutines.flow.MutableStateFlow

object N_2 {
    @JvmStatic
    fun <T> a(value: T): x_2<T> = object : x_2<T>, MutableStateFlow<T> by MutableStateFlow(value) {}
}
