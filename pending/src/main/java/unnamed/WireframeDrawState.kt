/*
 * Mutable record of a draw listener and its state, the start, pause and pending-snapshot flags,
 * and the latest wireframe.
 */
package unnamed

import com.posthog.internal.replay.RRWireframe

internal class WireframeDrawState(
    val listener: ThrottledDrawListener,
    val styleResolver: LayoutListener?,
    val drawState: TokenState,
    var isStarted: Boolean = false,
    var isPaused: Boolean = false,
    var isSnapshotPending: Boolean = false,
    var wireframe: RRWireframe? = null,
)
