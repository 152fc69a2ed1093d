package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Extension function that adaptively applies a composite modifier based on the width of the screen.
 *
 * This function applies a modifier that fills the screen width. Depending on the width of the screen,
 * different fractions of the screen width are used. For compact screens, `compactWidth` is used.
 * For medium screens, `mediumWidth` is used, and for larger screens, `expandedWidth` is used.
 *
 * @param compactWidth The fraction of the screen width to fill for compact screens.
 * @param mediumWidth The fraction of the screen width to fill for medium screens.
 * @param expandedWidth The fraction of the screen width to fill for larger screens.
 * @return A modifier that adapts to the screen width.
 */
@Composable
fun Modifier.adaptiveFillScreenWidth(
    compactWidth: Float,
    mediumWidth: Float,
    expandedWidth: Float,
): Modifier =
    then(
        Modifier.fillScreenWidth(
            fraction =
                if (isCompactWidth) {
                    // Compact is tested first, so it wins when both size checks hold. Expanded is
                    // the fallback for any width that is neither compact nor medium.
                    compactWidth
                } else if (isMediumWidth) {
                    mediumWidth
                } else {
                    expandedWidth
                },
        ),
    )

/**
 * Extension function that adaptively applies a composite modifier based on the width of the screen.
 *
 * This function applies a modifier that fills the screen width. Depending on the width of the screen,
 * different fractions of the screen width are used. For compact screens, `compactWidth` is used.
 * For medium screens, `mediumWidth` is used, and for larger screens, `expandedWidth` is used.
 *
 * Additionally, a `scale` factor can be provided to scale the width value.
 * Modifier can also be disabled by setting `disabled` to true.
 *
 * @param mediumWidth The fraction of the screen width to fill for medium screens.
 * @param compactWidth The fraction of the screen width to fill for compact screens.
 * @param expandedWidth The fraction of the screen width to fill for larger screens.
 * @param scale The scale factor to apply to the width. Default is 1.0.
 * @param disabled Whether the modifier should be disabled. Default is false.
 * @return A modifier that adapts to the screen width.
 */
@Composable
fun Modifier.adaptiveWidth(
    mediumWidth: Float,
    compactWidth: Float,
    expandedWidth: Float,
    scale: Float = 1f,
    disabled: Boolean = false,
): Modifier =
    if (disabled) {
        // When disabled, the receiver is returned untouched, and the widths and scale are ignored.
        this
    } else {
        // Scale multiplies every fraction before one is chosen. For example, mediumWidth 0.5 with
        // scale 1.2 gives 0.6, which is 240 dp on a 400 dp wide screen. No clamp is applied, so a
        // scaled fraction above 1 is wider than the screen. Medium is the first parameter here but
        // the second in adaptiveFillScreenWidth, so positional calls must follow this order.
        this.adaptiveFillScreenWidth(
            compactWidth = compactWidth * scale,
            mediumWidth = mediumWidth * scale,
            expandedWidth = expandedWidth * scale,
        )
    }

/**
 * Extension function that conditionally applies a composite modifier based on a given condition.
 *
 * This function applies [modifier] if the given condition is true.
 * Otherwise, it applies [otherwise] if specified.
 *
 * @param condition The condition to determine which composite modifier to apply.
 * @param otherwise An optional composite modifier function to apply if the condition is false.
 * @param modifier A composite modifier function to apply if the condition is true.
 * @return A modifier that conditionally applies the provided composite modifiers based on the condition.
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    otherwise: (@Composable (Modifier.() -> Modifier))? = null,
    modifier: @Composable Modifier.() -> Modifier,
): Modifier =
    if (condition) {
        // The lambda runs on a fresh Modifier, not on the receiver, and its result is appended
        // with then. This keeps the receiver's elements exactly once in the chain, and the lambda
        // cannot see or rewrite them.
        then(modifier(Modifier))
    } else {
        // With no otherwise lambda, the receiver is returned unchanged.
        otherwise?.let { then(it(Modifier)) } ?: this
    }

/**
 * Returns a modifier whose width is the given [fraction] of the screen width.
 *
 * @param fraction The fraction of the screen width to fill.
 */
@Composable
fun Modifier.Companion.fillScreenWidth(fraction: Float): Modifier =
    then(Modifier.width(screenSize.width * fraction))

/**
 * Returns a modifier that makes the current component vertically scrollable.
 */
@Composable
fun Modifier.forwardScrollable(): Modifier =
    then(
        Modifier.scrollable(
            state = rememberScrollableState { it },
            orientation = Orientation.Vertical,
            flingBehavior = ScrollableDefaults.flingBehavior(),
        ),
    )

/**
 * Returns a new Modifier with the [PointerInputHandler] applied, if the given predicate is true.
 */
fun Modifier.pointerInputIf(predicate: Boolean): Modifier =
    if (predicate) {
        // Keying on Unit means the handler is not restarted on recomposition. It starts again only
        // when predicate goes false and then back to true.
        pointerInput(Unit, PointerInputHandler.handle)
    } else {
        this
    }

/**
 * Attaches a [ScrollableState] to the modifier.
 */
fun Modifier.withScrollableState(state: ScrollableState): Modifier =
    composed { ComposeScrollableStateRegistryHandler.handle(state, this) }

/**
 * Returns a new [Modifier] instance that highlights the composable.
 *
 * @param scrollRequestKey The key used to track scroll requests.
 */
@Composable
fun Modifier.highlight(scrollRequestKey: String?): Modifier {
    // The theme is read here in composable scope, and the result is captured by the composed block
    // below.
    val highlightColor =
        CommonUtils
            .getHighlightColor(MaterialTheme.colorScheme)
    val shadowRadius = 20.dp
    // Building inside composed gives each element that uses this modifier its own remembered state
    // at its call site.
    return composed {
        HighlightModifier(scrollRequestKey, highlightColor, shadowRadius)
    }
}

/**
 * Creates a modifier that applies an animated gradient to the component. The gradient animates
 * between the given [colors].
 *
 * @param colors The colors of the gradient.
 * @param animationDurationRange The range of the animation duration.
 */
fun Modifier.animatedGradient(
    colors: List<Color>,
    animationDurationRange: IntRange = (10000..20000),
): Modifier {
    return composed { ComposeAnimatedGradientHandler.handle(colors, animationDurationRange, this) }
}

/**
 * Adds a clickable modifier to the current modifier chain.
 * This modifier allows the composable to respond to click events.
 * @param onClick The lambda function to be executed when the composable is clicked.
 * @param addIndication If set to `true`, an interactive indication
 * will be added when the user clicks the composable. The default value is `false`.
 */
fun Modifier.clickable(
    onClick: () -> Unit,
    addIndication: Boolean = false,
): Modifier = composed { ClickableModifierHandler.handle(addIndication, onClick, this) }

/**
 * Combines the current [Modifier] with the provided given [modifier].
 *
 * @param modifier The modifier to combine with the current modifier.
 * @return The new combined modifier.
 */
fun Modifier.combineWith(modifier: Modifier) = then(modifier)

/**
 * Returns a [Modifier] that applies a radial gradient to the background of the composable.
 *
 * @param radius The radius of the gradient.
 * @param colors The colors used for the gradient.
 * @param center The center point of the gradient represented as a pair of x and y coordinates.
 *
 * @return A [Modifier] that applies the radial gradient to the background.
 */
@Composable
fun Modifier.radialGradient(
    radius: Float,
    colors: List<Color>,
    center: Pair<Float, Float> = Pair(0f, 0f),
): Modifier =
    then(
        Modifier.drawWithCache {
            // drawWithCache keeps what the handler builds until the size or the state it reads
            // changes, so the gradient is not rebuilt on every draw. The center defaults to (0,
            // 0).
            RadialGradientDrawHandler.handle(radius, colors, center, this)
        },
    )

/**
 * Composable function to add a semantics property with the provided resource ID to the current modifier.
 *
 * @param resourceId The resource ID to be used for the semantics property.
 * @return The modified modifier with the added semantics property.
 */
@Composable
fun Modifier.semantics(resourceId: Int): Modifier {
    // stringResource is composable and cannot be called inside the semantics block, so the string
    // is resolved first and captured.
    val value = stringResource(id = resourceId)
    return then(
        Modifier.semantics { ResourceSemanticsHandler.handle(value, this) },
    )
}

/**
 * Composable function to set tags as resource IDs for semantic annotations.
 */
@Composable
fun Modifier.setTagsAsResourceId() = then(Modifier.semantics { TagsAsResourceIdSemanticsHandler.handle(this) })

/**
 * Composable function that applies a shimmer effect with a specified shape to the Modifier.
 *
 * @param shape The shape of the shimmer effect.
 * @param colors List of colors to be used for the shimmer effect gradient.
 */
@Composable
fun Modifier.shimmerEffect(
    shape: Shape,
    colors: List<Color> =
        listOf(
            CommonUtils.getShimmerBaseColor(MaterialTheme.colorScheme),
            MaterialTheme.colorScheme.shimmerHighlightColor,
            CommonUtils.getShimmerBaseColor(MaterialTheme.colorScheme),
        ),
): Modifier {
    // The default colors put the base color at both ends with the highlight in the middle. They
    // read MaterialTheme, so they are evaluated in the caller's composable scope.
    return composed {
        ShimmerEffectHandler.handle(colors, shape, this)
    }
}

/**
 * Modifier extension function to apply a shimmer effect to the composable.
 *
 * The shimmer effect is applied with specified colors and corner radius.
 *
 * @param cornerRadius The radius of the corners to create a rounded shape for the shimmer effect.
 * @param colors List of colors to be used for the shimmer effect gradient.
 */
@Composable
fun Modifier.shimmerEffect(
    cornerRadius: Dp = 0.dp,
    colors: List<Color> =
        listOf(
            CommonUtils.getShimmerBaseColor(MaterialTheme.colorScheme),
            MaterialTheme.colorScheme.shimmerHighlightColor,
            CommonUtils.getShimmerBaseColor(MaterialTheme.colorScheme),
        ),
): Modifier = shimmerEffect(shape = RoundedCornerShape(cornerRadius), colors = colors)

/**
 * Extension function to apply a test tag to the composable using a resource ID.
 *
 * @param resourceId The resource ID representing the test tag.
 * @return The composable with the test tag applied.
 */
@Composable
fun Modifier.testTag(resourceId: Int): Modifier {
    // The tag has to be a plain string, and stringResource needs composable scope, so it is
    // resolved before the modifier is built.
    val tag = stringResource(id = resourceId)
    return then(Modifier.testTag(tag))
}
