package app.ui

import app.media.MemoryBudget

/**
 * The bounds of VideoThumbnails' full-size frame decode: the image memory budget it reserves from, and the
 * most pixels a frame may have, so that its reservation (8 bytes a pixel) can ever fit that budget.
 */
object CommonParamsKt {
    val budget: MemoryBudget get() = ImageMemory.budget

    val limitBytes: Long get() = ImageMemory.budget.capacity / 8
}
