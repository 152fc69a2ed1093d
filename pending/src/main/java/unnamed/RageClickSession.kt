/*
 * Tracks a run of clicks: first-click time and position, count and points.
 */
package unnamed

internal data class RageClickSession(
    val firstClickTime: Long,
    var lastClickTime: Long,
    var clickCount: Int = 1,
    val firstClickX: Float,
    val firstClickY: Float,
    val targetInfo: TargetInfo,
    val clicks: ArrayList<ClickPoint>,
)
