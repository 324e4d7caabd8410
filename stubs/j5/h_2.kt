/* Stand-in for kotlinx.coroutines.flow.FlowKt under the shrunk name j5.h_2 (b = asStateFlow). */
package j5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object h_2 {
    @JvmStatic
    fun <T> b(flow: MutableStateFlow<T>): L_2<T> = object : L_2<T>, StateFlow<T> by flow.asStateFlow() {}
}
