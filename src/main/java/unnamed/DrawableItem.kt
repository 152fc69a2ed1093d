/*
 * Pairs a Drawable with a flag saying whether it should be shown.
 */
package unnamed

import android.graphics.drawable.Drawable

data class DrawableItem(
    val drawable: Drawable,
    val visible: Boolean
)
