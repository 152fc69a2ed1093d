/*
 * Implements seven behaviours in one three-argument function object, chosen by `kind`. Each
 * behaviour reads the single integer `value` in its own way: as a pixel offset, a string or
 * drawable resource id, a number to display, or an argument passed on to `TabRowKt`. Kinds 0, 1, 3
 * and 4 emit composable content, running it through `runComposable` with the composer and the
 * change flags. Kind 2 acts as a layout measure step. Kinds 5 and above delegate to `TabRowKt`.
 * Only the layout and `TabRowKt` kinds return a value of their own; the composable kinds return
 * `Unit`.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabRowKt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.material.Text as MaterialText

/**
 * `kind` is fixed at construction, so one instance always follows the same branch of `invoke`;
 * `value` means something different in each branch.
 */
class ComposableLambdaImpl2(
    private val value: Int,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The meaning of the parameters depends on `kind`. For the composable kinds they are the
     * content argument, the `Composer` and the `Int` change flags. For kind 2 they are the
     * `MeasureScope`, the `Measurable` and the `Constraints`. A wrong type in any position throws
     * `ClassCastException` at the cast.
     */
    override fun invoke(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        when (kind) {
            0 -> {
                runComposable(parameter1, parameter2, parameter3) { input ->
                    ProgressText(input as String)
                }
            }
            1 -> {
                runComposable(parameter1, parameter2, parameter3) { scope ->
                    Card(
                        scope as ColumnScope
                    )
                }
            }
            2 -> {
                val scope = parameter1 as MeasureScope
                val measurable = parameter2 as Measurable
                val constraints = parameter3 as Constraints

                // The child is measured with `value` taken off its height bounds. For example,
                // with a max height of 100 and a `value` of 16, the child may be at most 84 tall.
                val placeable = measurable.measure(
                    constraints.offset(vertical = -value)
                )

                // Placement is handed to `PlacementLambda`, built with the same `value`, selector
                // 5 and the measured placeable.
                @Suppress("UNCHECKED_CAST")
                val placement = PlacementLambda(value, 5, placeable) as Placeable.PlacementScope.() -> Unit

                // The reported height adds `value` back. A child 84 tall with a `value` of 16
                // gives a layout 100 tall, so the total stays within the incoming maximum.
                return scope.layout(
                    width = placeable.width,
                    height = placeable.height + value,
                    placementBlock = placement
                )
            }
            3 -> {
                runComposable(parameter1, parameter2, parameter3) {
                    CounterText()
                }
            }
            4 -> {
                runComposable(parameter1, parameter2, parameter3) {
                    PlayPauseIcon()
                }
            }
            5 -> {
                // The `TabRowKt` result is returned as is; the last parameter must be the boxed
                // `Int` change flags.
                return TabRowKt.k(
                    value,
                    parameter1 as List<*>,
                    parameter2 as Composer,
                    (parameter3 as Int).toInt()
                )
            }

            else -> {
                return TabRowKt.a(
                    value,
                    parameter1 as List<*>,
                    parameter2 as Composer,
                    (parameter3 as Int).toInt()
                )
            }
        }
        // Only the composable kinds 0, 1, 3 and 4 reach this line; the other branches return
        // earlier.
        return Unit
    }

    // A composable lambda compiles to a function that takes the composer and the change flags as trailing arguments.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(
        argument: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable (Any?) -> Unit
    ) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(argument, composer as Composer, changed as Int)
    }

    /**
     * Renders centred, full-width text whose modifier is passed through `adjustedModifier`
     * together with `value`.
     */
    @Composable
    private fun ProgressText(text: String) {
        Text(
            text = text,
            modifier = adjustedModifier(value, Modifier.fillMaxWidth()),
            color = MaterialTheme.colorScheme.legacyProgressTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.legacyProgressTextStyle()
        )
    }

    /**
     * Stretches a banner image over the whole box with `FillBounds`, then centres a column holding
     * a lock icon above a message.
     */
    @Composable
    fun Card(boxScope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.banner_bg),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.cardContentPadding)
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = com.obdavex.mva.core.R.drawable.ic_lock_bordered),
                    contentDescription = "Locked content icon",
                    modifier = Modifier.wrapContentSize()
                )

                // Here `value` must be a valid string resource id, or `stringResource` fails.
                Text(
                    text = stringResource(value),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.textTopSpacing),
                    color = MaterialTheme.colorScheme.overlayContentColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.lockedTaskTextStyle()
                )
            }
        }
    }

    /**
     * Shows `value` as decimal text, start-aligned, using the Material `Text` imported under the
     * alias `MaterialText`.
     */
    @Composable
    private fun CounterText() {
        MaterialText(
            text = value.toString(),
            color = MaterialTheme.colorScheme.reportCounterTextColor(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.reportCounterTextStyle()
        )
    }

    /**
     * Here `value` is a drawable resource id; the icon has no content description and is tinted
     * with the overlay content colour.
     */
    @Composable
    private fun PlayPauseIcon() {
        Icon(
            painter = painterResource(id = value),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = MaterialTheme.colorScheme.overlayContentColor()
        )
    }
}
