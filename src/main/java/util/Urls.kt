package util

/** Whether this is an http(s) URL; only the scheme prefix is checked, case-insensitively. */
fun String.isHttpUrl(): Boolean = startsWith("https://", ignoreCase = true) || startsWith("http://", ignoreCase = true)
