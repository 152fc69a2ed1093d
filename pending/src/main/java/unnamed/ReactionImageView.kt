package unnamed

import android.content.Context
import android.graphics.Point
import android.widget.ImageView

/**
 * An ImageView that represents a single reaction choice and calculates its screen location
 * on demand.
 */
class ReactionImageView(
    context: Context,
    val reaction: Reaction,
) : ImageView(context) {
    /**
     * getLocation returns this same instance, so a caller that modifies it changes the cache.
     */
    private val locationPoint = Point()

    init {
        // FIT_CENTER keeps the drawable's aspect ratio inside the view bounds.
        scaleType = ScaleType.FIT_CENTER
        // Set the image drawable to this specific reaction
        setImageDrawable(reaction.drawable)
    }

    /**
     * Returns the cached screen location of this view. If the location hasn't been calculated yet,
     * it calculates it.
     */
    fun getLocation(): Point {
        // Recalculate while the cached location is unset
        if (locationPoint.x == 0 || locationPoint.y == 0) {
            // A 0 in either coordinate means unset, so a view really at x or y 0 on screen is
            // measured again on every call.
            val location = IntArray(2)
            getLocationOnScreen(location)
            locationPoint.set(location[0], location[1])
        }
        return locationPoint
    }

    /**
     * We override onLayout to invalidate our cached location whenever the parent lays out this
     * view, so the next call to [getLocation] recalculates it.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // Zeroing the returned cached point clears the cache, so the next call reads the position
        // after this layout.
        super.onLayout(changed, left, top, right, bottom)
        // Invalidate the cached location.
        getLocation().set(0, 0)
    }
}
