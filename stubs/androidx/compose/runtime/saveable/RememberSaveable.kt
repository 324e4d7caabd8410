// Stand-in for Compose's rememberSaveable: kept in memory only, as there is no saved instance state to restore from.
@file:JvmName("RememberSaveableKotlinKt")
package androidx.compose.runtime.saveable

import androidx.compose.runtime.rememberKeyed

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T = rememberKeyed(inputs, init)
