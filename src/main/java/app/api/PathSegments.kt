package app.api

import java.net.URLEncoder

/** Percent-encodes [value] as one URL path segment (a space becomes %20, a slash %2F). */
fun encodePathSegment(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
