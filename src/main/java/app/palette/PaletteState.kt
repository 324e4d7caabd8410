/*
 * Keeps an editable copy of a palette, plus flags for the edit in progress: a selected color, a
 * row being renamed, a row being moved, and a busy state. Most changes return without effect while
 * the ExitGuard reports busy. dismiss removes one in-progress edit per call and only asks to exit
 * once none is left. runLocked saves only a modified list with no edit open.
 */
package app.palette

import dispatch.CoroutineDispatchers
import F.h1_2
import kotlin.random.Random
import app.ui.ExitGuard

/**
 * 调色板编辑的模型。
 *
 * @param original 原始调色板定义，用于计算 [isModified]
 * @param allowBlank 是否允许空白色
 * @param defaults 默认调色板，reset 时恢复
 */
class PaletteState(
    private val original: List<PaletteColor>,
    private val allowBlank: Boolean,
    private val defaults: List<PaletteColor>,
) {
    /**
     * Starts as a copy of the original, so isModified is false until the list is edited.
     */
    private val colors = h1_2.j(original.toList(), null, 2, null)
    private val selected = h1_2.j<ColorHolder?>(null, null, 2, null)
    private val error = h1_2.j<PaletteError?>(null, null, 2, null)
    private val mutex = ExitGuard()
    private val busy = h1_2.j(false, null, 2, null)
    private val renamedId = h1_2.j<String?>(null, null, 2, null)
    private val movingId = h1_2.j<String?>(null, null, 2, null)

    fun getColors(): List<PaletteColor> = colors.value

    /** The palette as saved when the page opened, which tells saved rows from new ones. */
    fun getSavedColors(): List<PaletteColor> = original

    fun getSelected(): ColorHolder? = selected.value

    fun getError(): PaletteError? = error.value

    fun getMutex(): ExitGuard = mutex

    /**
     * Compares whole lists, so order counts. Moving a row away and back again makes the palette
     * unmodified again.
     */
    fun isModified(): Boolean = getColors() != original

    fun isAllowBlank(): Boolean = allowBlank

    fun getRenamedId(): String? = renamedId.value

    fun getMovingId(): String? = movingId.value

    fun isBusy(): Boolean = busy.value

    fun setColors(list: List<PaletteColor>) {
        colors.value = list
    }

    fun setSelected(value: ColorHolder?) {
        selected.value = value
    }

    fun setError(value: PaletteError?) {
        error.value = value
    }

    fun setRenamedId(s: String?) {
        renamedId.value = s
    }

    fun setMovingId(s: String?) {
        movingId.value = s
    }

    // region lifecycle

    fun dismiss(onExit: () -> Unit) {
        if (mutex.getIsBusy()) return
        // Only the first matching state is cleared on each call. With a selection and a rename
        // both open, the first call drops the selection, the second drops the rename, and a later
        // call reaches confirmExit.
        when {
            getSelected() != null -> {
                clearSelection()
            }

            getRenamedId() != null -> {
                clearRenaming()
            }

            getMovingId() != null -> {
                clearMoving()
            }

            isBusy() -> {
                clearBusy()
            }

            else -> {
                mutex.confirmExit(isModified(), onExit)
            }
        }
    }

    fun clearRenaming() {
        setRenamedId(null)
    }

    fun clearBusy() {
        setBusy(false)
    }

    fun clearSelection() {
        if (mutex.getIsBusy()) return
        setSelected(null)
        // The error belongs to the current selection attempt, so it is cleared together with it.
        setError(null)
    }

    fun clearMoving() {
        setMovingId(null)
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    fun reset() {
        if (mutex.getIsBusy()) return
        // Restores the defaults and drops all edit state. isModified still compares against the
        // original, so a reset can itself count as a change.
        setColors(defaults.toList())
        setSelected(null)
        setRenamedId(null)
        setMovingId(null)
        setError(null)
        setBusy(false)
    }

    // endregion

    // region color list

    fun getNamedColors(): List<PaletteColor> = getColors().filter { c -> isAllowBlank() || c.rgb != null }.take(16)

    /**
     * Uses the same filter as getNamedColors without the 16 limit, and returns null if no color
     * passes it.
     */
    fun getFirstColorName(): String? = getColors().find { c -> isAllowBlank() || c.rgb != null }?.id

    fun selectColor(id: String) {
        if (mutex.getIsBusy()) return
        val c = getColors().find { it.id == id } ?: return
        setSelected(ColorHolder(c.id, c.rgb))
        setError(null)
    }

    fun assignUnusedColor() {
        if (mutex.getIsBusy()) return
        val used = getColors().map { it.rgb }.toSet()
        // Counts up from 0x808080 and skips values already in use. If 0x808080 and 0x808081 are
        // taken, the result is 0x808082.
        val unused = generateSequence(0x808080) { prev ->
            nextColor(prev)
        }.first { it !in used }
        // A null id marks the selection as a new row, which applySelection then inserts.
        setSelected(ColorHolder(null, unused))
        setError(null)
    }

    fun applySelection(color: Int?, moveToTop: Boolean = false): Boolean {
        val selected = getSelected() ?: return false
        // Returns false and changes nothing when nothing is selected, the guard is busy, or the
        // held color is not valid hex.
        if (mutex.getIsBusy() || !selected.color.isHexValid()) return false
        // The selected row is left out of this check, so giving a row its current color again is
        // not reported as a duplicate.
        if (getColors().any { c -> c.id != selected.id && c.rgb == color }) {
            setError(PaletteError.DuplicateColor)
            return false
        }
        if (selected.id == null) {
            // Generates a random 64-bit hex id and retries until it is unused. The new row goes to
            // the front of the list.
            var id: String
            do {
                id = "color-${
                    Random.nextLong().toULong().toString(16)
                }"
            } while (getColors().any { it.id == id })
            setColors(listOf(PaletteColor(id, color)) + getColors())
        } else {
            setColors(getColors().map { if (it.id == selected.id) it.copy(it.id, color) else it })
            // moveToTop only applies to existing rows, because new rows are already placed at
            // index 0.
            if (moveToTop) moveColor(selected.id, 0)
        }
        setSelected(null)
        setError(null)
        return true
    }

    fun startRename(id: String) {
        if (mutex.getIsBusy() || getColors().none { it.id == id }) return
        setRenamedId(id)
    }

    fun deleteRenamed() {
        if (mutex.getIsBusy()) return
        val id = getRenamedId() ?: return
        // Any selection or move that points at the deleted row is cleared as well, so no state
        // refers to a missing id.
        setColors(getColors().filter { it.id != id })
        if (getSelected()?.id == id) setSelected(null)
        if (getMovingId() == id) setMovingId(null)
        setRenamedId(null)
        setError(null)
    }

    fun startMove(id: String) {
        // A move needs at least two rows and an existing id.
        if (mutex.getIsBusy() || getColors().size < 2 || getColors().none { it.id == id }) return
        setMovingId(id)
    }

    fun moveColor(id: String, i: Int) {
        if (mutex.getIsBusy()) return
        val old = getColors().indexOfFirst { it.id == id }
        if (old < 0) return
        // Out-of-range targets are clamped. In a 3-row list, moveColor(id, 10) moves the row to
        // index 2.
        val index = i.coerceIn(0, getColors().lastIndex)
        if (old == index) return
        val new = getColors().toMutableList()
        // The index applies to the list after removal. Moving a from 0 to 2 in [a, b, c] gives [b,
        // c, a].
        new.add(index, new.removeAt(old))
        setColors(new)
    }

    // endregion

    fun startBusy() {
        if (!mutex.getIsBusy()) setBusy(true)
    }

    // 在 24 位 RGB 范围内循环递增
    private fun nextColor(c: Int): Int {
        // The mask wraps at the end of the range: 0xFFFFFF becomes 0.
        return (c + 1) and 0xFFFFFF
    }

    /**
     * 仅在有未保存的修改且没有进行中的编辑时保存。
     */
    suspend fun runLocked(dispatchers: CoroutineDispatchers): Boolean {
        // Returns false without saving when nothing changed or any edit is still open.
        if (!isModified() || getSelected() != null || getRenamedId() != null || getMovingId() != null || isBusy()) {
            return false
        }
        // Saves a copy of the list inside the guard's withLock block and returns the result of
        // that block.
        return mutex.withLock { PaletteRepository.savePalette(getColors().toList(), dispatchers) }
    }
}
