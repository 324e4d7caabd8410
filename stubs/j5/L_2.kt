/* Stand-in for kotlinx.coroutines.flow.StateFlow under the shrunk name j5.L_2 (written in Kotlin: Java cannot extend StateFlow). */
package j5

interface L_2<T> : kotlinx.coroutines.flow.StateFlow<T>
