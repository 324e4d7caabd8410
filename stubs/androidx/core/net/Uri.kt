// Stand-in for androidx.core:core-ktx (Google Maven only): String.toUri().
@file:JvmName("UriKt")
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
