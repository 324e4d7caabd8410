package app.ui

/** The theme's component sizes, in dp; MmSize reads them. */
data class MmSizeValues(
    val avatarLarge: Float = 64f,
    val bottomBarHeight: Float = 56f,
    val buttonHeight: Float = 44f,
    val chipHeight: Float = 32f,
    val colorPickerItem: Float = 40f,
    val colorPickerSwatch: Float = 28f,
    val controlCompactWidth: Float = 72f,
    val controlL: Float = 48f,
    val controlM: Float = 40f,
    val controlS: Float = 32f,
    val iconStroke: Float = 1.5f,
    val listItemHeight: Float = 56f,
    val listItemLeadingWidth: Float = 40f,
    val topBarHeight: Float = 56f,
)
