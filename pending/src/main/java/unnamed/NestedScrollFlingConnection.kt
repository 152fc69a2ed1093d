package unnamed

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * A custom nested scroll connection for a collapsible header and banner.
 * It intercepts scroll and fling events and updates the header and banner offsets.
 */
class NestedScrollFlingConnection(
    val enabled: Boolean,
    val scrollStateProvider: () -> AppScrollState,
    val flingEnabled: Boolean,
    val scrollHandler: (AppScrollState) -> Unit,
    val coroutineScope: CoroutineContainer,
    flingDecay: SplineBasedFloatDecayAnimationSpec
) : NestedScrollConnection {

    /**
     * Exposes the spline-based spec only through the FloatDecayAnimationSpec interface, which is
     * the type the fling coroutine receives.
     */
    val flingDecay: FloatDecayAnimationSpec = flingDecay

    /**
     * Intercepts pre-scroll events to move the header and then the banner.
     * Returns the consumed offset.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // When disabled, nothing is consumed, so the child receives the whole scroll delta.
        if (!enabled) return Offset.Zero
        // Mutable box holding the still-unconsumed delta, so each onResult callback can subtract
        // what its step used before the next step runs.
        val delta = Ref.FloatRef()
        delta.element = available.y
        // Snapshot used for the inputs of both steps; callbacks re-read the provider so the banner
        // step keeps the header change made just before it.
        val currentState = scrollStateProvider()
        val headerHeight = currentState.headerHeight
        val footerHeight = currentState.bannerHeight
        val headerOffset = currentState.headerOffset
        // Header forcing and banner boundary behaviour both depend on whether the banner is fully
        // offset, meaning abs(bannerOffset) equals bannerHeight.
        val footerOffset = currentState.bannerOffset

        // First handle header offset
        dispatchDragDelta(
            delta.element,
            headerOffset,
            headerHeight,
            onResult = { newOffset ->
                val state = scrollStateProvider()
                delta.element -= newOffset - state.headerOffset
                scrollHandler(state.copy(headerOffset = newOffset))
            },
            forceTargetOffset = abs(footerOffset) >= footerHeight
        )
        // Then apply any remaining delta to the banner
        dispatchDragDelta(
            delta.element,
            footerOffset,
            footerHeight,
            applyConstraints = flingEnabled,
            breakOnBoundary = abs(footerOffset) != footerHeight,
            onResult = { newOffset ->
                val state = scrollStateProvider()
                delta.element -= newOffset - state.bannerOffset
                scrollHandler(state.copy(bannerOffset = newOffset))
            }
        )
        // Return the amount of scroll consumed
        return Offset(0f, available.y - delta.element)
    }

    /**
     * Intercepts the scroll left over after the child scrolled and applies it to the banner.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only the banner reacts here; the header is moved in onPreScroll alone.
        if (!enabled) return Offset.Zero
        val delta = Ref.FloatRef()
        delta.element = available.y
        val currentState = scrollStateProvider()
        val footerHeight = currentState.bannerHeight
        val footerOffset = currentState.bannerOffset
        // Example: available.y = -20, banner offset moves from 0 to -15, so delta becomes -5 and
        // -15 is reported consumed.
        dispatchDragDelta(
            delta.element,
            footerOffset,
            footerHeight,
            applyConstraints = flingEnabled,
            onResult = { newOffset ->
                val state = scrollStateProvider()
                delta.element -= newOffset - state.bannerOffset
                scrollHandler(state.copy(bannerOffset = newOffset))
            }
        )
        // Consumed equals available minus what is left. Both callbacks reduce delta by the change
        // in offset, so a call that moves nothing reports zero.
        return Offset(0f, available.y - delta.element)
    }

    /**
     * Launches a decay animation of the banner offset when flinging is enabled, the remaining
     * vertical velocity is positive and the banner is offset. Returns the consumed velocity.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Only positive remaining vertical velocity starts a banner fling; zero or negative
        // velocity is left to the parent.
        if (!enabled || !flingEnabled || available.y <= 0f) return Velocity.Zero
        // A banner offset of zero or more means there is nothing to animate back, so no velocity
        // is consumed.
        if (scrollStateProvider().bannerOffset >= 0f) return Velocity.Zero

        // Shared with the fling coroutine as velocityRemaining. The return value reads it right
        // after launch, so only what the coroutine has written by then counts as consumed.
        val delta = Ref.FloatRef()
        delta.element = available.y
        // Launch a coroutine that runs the fling animation
        coroutineScope.launch(
            block = FlingAnimationCoroutine(
                velocity = available,
                scrollStateProvider = scrollStateProvider,
                flingDecay = flingDecay,
                velocityRemaining = delta,
                scrollHandler = scrollHandler,
                completion = null
            )
        )
        // Return the amount of velocity consumed
        return Velocity(0f, available.y - delta.element)
    }
}
