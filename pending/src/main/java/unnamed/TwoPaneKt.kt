/*
 * Places two composable panes inside one custom Layout whose measure policy is built from a
 * MultiCallback strategy and the current density. TwoPaneWithFeatures builds that MultiCallback
 * from a strategy and a list of display features, then delegates to TwoPane.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.window.layout.DisplayFeature

@Composable
fun TwoPane(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    strategy: MultiCallback,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // The policy is rebuilt only when the strategy or the density changes, and is reused across
    // recompositions otherwise.
    val measurePolicy = remember(strategy, density) { TwoSlotMeasurePolicy(strategy, density) }

    // Each pane sits in a top-start Box tagged with its layoutId, "first" or "second".
    Layout(
        content = {
            Box(modifier = Modifier.layoutId("first"), contentAlignment = Alignment.TopStart, content = { first() })
            Box(modifier = Modifier.layoutId("second"), contentAlignment = Alignment.TopStart, content = { second() })
        },
        modifier = modifier.wrapContentSize(),
        measurePolicy = measurePolicy
    )
}

/**
 * Lays out [first] and [second] with a strategy built from [strategy] and the passed in list of
 * [DisplayFeature].
 */
@Composable
fun TwoPaneWithFeatures(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    strategy: TwoPaneStrategy,
    displayFeatures: List<DisplayFeature>,
    modifier: Modifier = Modifier,
    configuration: Int = 2
) {
    // The strategy is combined with two holders over the same display feature list, indexed 0 and
    // 1.
    val multiCallbackStrategy = MultiCallback(
        arrayOf(
            DisplayFeatureHolder(displayFeatures, 0),
            DisplayFeatureHolder(displayFeatures, 1)
        ),
        strategy,
        25
    )
    TwoPane(
        first = first,
        second = second,
        strategy = multiCallbackStrategy,
        modifier = modifier
    )
}
