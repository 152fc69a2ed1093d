/*
 * Enlarges the touch target of its content to a scaled copy of the content's measured size. The
 * content receives a modifier that records its laid-out size into state. A ViewConfiguration that
 * wraps the ambient one reports that scaled size as the minimum touch target, and it is provided
 * only to the content's subtree. The content must apply the receiver modifier, or the size is
 * never recorded.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Extend touch area based on LocalViewConfiguration.current.minimumTouchTargetSize value
 */
@Composable
fun ExtendTouchArea(
    modifier: Modifier = Modifier,
    scaleX: Float = 1.5f,
    scaleY: Float = 1.5f,
    content: @Composable Modifier.() -> Unit
) {
    // Stays DpSize.Zero until the first layout pass, so until then the reported minimum target is
    // zero.
    var contentSize by remember { mutableStateOf(DpSize.Zero) }

    val density = LocalDensity.current
    val viewConfiguration = LocalViewConfiguration.current

    // Extend minimumTouchTargetSize as content size based on scaling factors
    val extendedViewConfiguration: ViewConfiguration = object : ViewConfiguration {
        // Every value except minimumTouchTargetSize is forwarded from the enclosing configuration,
        // so gesture timing and slop stay unchanged.
        override val doubleTapMinTimeMillis: Long
            get() = viewConfiguration.doubleTapMinTimeMillis

        override val doubleTapTimeoutMillis: Long
            get() = viewConfiguration.doubleTapTimeoutMillis

        override val longPressTimeoutMillis: Long
            get() = viewConfiguration.longPressTimeoutMillis

        override val touchSlop: Float
            get() = viewConfiguration.touchSlop
        // Read through a getter, so each query sees the latest contentSize rather than the value
        // at composition time.
        override val minimumTouchTargetSize: DpSize
            get() = contentSize

        override val maximumFlingVelocity: Float
            get() = viewConfiguration.maximumFlingVelocity

        override val handwritingGestureLineMargin: Float
            get() = viewConfiguration.handwritingGestureLineMargin

        override val handwritingSlop: Float
            get() = viewConfiguration.handwritingSlop
    }

    CompositionLocalProvider(
        LocalViewConfiguration provides extendedViewConfiguration
    ) {
        content(modifier.onGloballyPositioned {
            // Pixels are converted back to dp before scaling; e.g. a 20.dp box at density 2
            // measures 40 px, which gives 20.dp, then 30.dp × 30.dp with the default 1.5 scales.
            contentSize = DpSize(
                with(density) { it.size.width.toDp() } * scaleX,
                with(density) { it.size.height.toDp() } * scaleY,
            )
        })
    }
}

@Composable
private fun ExtendTouchAreaExample() {
    ExtendTouchArea {
        // The Box chains onto this, the receiver modifier, so its size is tracked.
        Box(
            modifier = this
                .size(20.dp)
                .shadow(2.dp)
                .background(Color.Red)
        ) { }
    }
}
