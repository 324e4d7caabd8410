/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the shrunk name j5.x_2 (written in Kotlin: Java cannot
 * extend the flow interfaces). */
package j5

import kotlinx.coroutines.flow.MutableStateFlow

interface x_2<T> : MutableStateFlow<T>
