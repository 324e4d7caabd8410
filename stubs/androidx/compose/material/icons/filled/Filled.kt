// Stand-in for Compose Material's filled icons: named ImageVectors.
@file:JvmName("FilledIconsKt")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon holds only its name and no path data, unlike Compose.
 */
val Icons.Filled.Check: ImageVector get() = ImageVector("Filled.Check")
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
val Icons.Filled.Delete: ImageVector get() = ImageVector("Filled.Delete")
val Icons.Filled.Edit: ImageVector get() = ImageVector("Filled.Edit")
val Icons.Filled.Menu: ImageVector get() = ImageVector("Filled.Menu")
val Icons.Filled.MoreVert: ImageVector get() = ImageVector("Filled.MoreVert")
val Icons.Filled.PlayArrow: ImageVector get() = ImageVector("Filled.PlayArrow")
