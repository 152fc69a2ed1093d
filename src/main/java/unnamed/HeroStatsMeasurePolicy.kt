package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Custom MeasurePolicy:
 * - Hero and stats are measured with the same constraints.
 * - Parent width = the wider of both children.
 * - Parent height = the lower of hero bottom and stats top, plus stats.height
 */
class HeroStatsMeasurePolicy(
    @JvmField val offset: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The first child must be the hero and the second the stats. Any other count throws
        // IllegalArgumentException.
        require(measurables.size == 2) { "Expects exactly 2 children: hero and stats" }

        val heroPlaceable = measurables[0].measure(constraints)
        val statsPlaceable = measurables[1].measure(constraints)

        val heroTop = 0
        // Stats start offset minus 65% of offset below the hero. For example, offset 20 puts them
        // 20 - 13 = 7 px lower.
        val statsOverlap = offset * 0.65f
        val statsTop = heroPlaceable.height + offset - statsOverlap.roundToInt()

        val containerWidth = maxOf(heroPlaceable.width, statsPlaceable.width)
        val containerHeight = maxOf(heroPlaceable.height, statsTop) + statsPlaceable.height

        return layout(containerWidth, containerHeight) {
            heroPlaceable.place(0, heroTop)
            statsPlaceable.place(0, statsTop)
        }
    }
}
