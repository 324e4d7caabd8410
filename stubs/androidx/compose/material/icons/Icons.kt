// Stand-in for Compose Material's icon set: each icon is a named ImageVector (nothing is drawn).
package androidx.compose.material.icons

object Icons {
    object Filled
    val Default: Filled get() = Filled
}
