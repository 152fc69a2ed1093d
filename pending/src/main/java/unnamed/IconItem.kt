/*
 * Holds a drawable with its enabled flag and style as one ItemModel entry.
 */
package unnamed

import android.graphics.drawable.Drawable

data class IconItem(
    val icon: Drawable,
    val enabled: Boolean,
    val style: IconStyle
) : ItemModel()
