/*
 * Measure policy for a three-slot bar: start and end slots each get up to a third of the width,
 * the middle slot gets what remains, and all three are centred vertically.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight

object TabBarLayout : MeasurePolicy {
    /**
     * Expects at least three measurables, in the order start, middle, end.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth
        val slotConstraints = Constraints(maxWidth = maxWidth / 3, maxHeight = constraints.maxHeight)
        val left = measurables[0].measure(slotConstraints)
        val right = measurables[2].measure(slotConstraints)
        // The wider side slot is reserved on both sides so the middle stays centred: width 300
        // with sides 80 and 60 leaves 300 - 160 = 140, and a negative result becomes 0.
        val centerWidth = (maxWidth - maxOf(left.width, right.width) * 2).coerceAtLeast(0)
        val center = measurables[1].measure(Constraints(maxWidth = centerWidth, maxHeight = constraints.maxHeight))
        // Bar height is the tallest slot, clamped to the incoming height constraints.
        val height = constraints.constrainHeight(maxOf(left.height, center.height, right.height))
        return layout(maxWidth, height) {
            layoutTabs(left, height, center, maxWidth, right, this)
        }
    }

    private fun layoutTabs(left: Placeable, height: Int, center: Placeable, totalWidth: Int, right: Placeable, scope: Placeable.PlacementScope) {
        with(scope) {
            // Each slot is centred vertically; for example, height 56 with a 40-high child gives y
            // = 8. placeRelative mirrors x in right-to-left layouts.
            left.placeRelative(0, (height - left.height) / 2)
            center.placeRelative((totalWidth - center.width) / 2, (height - center.height) / 2)
            right.placeRelative(totalWidth - right.width, (height - right.height) / 2)
        }
    }
}
