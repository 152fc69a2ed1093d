/*
 * Holds the scroll button's appearance settings: colors, elevations, icons, badge text style,
 * badge gravity and internal margin. The internal constructor limits creation to this module.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ScrollButtonViewStyle internal constructor(
    val scrollButtonEnabled: Boolean,
    val scrollButtonUnreadEnabled: Boolean,
    val scrollButtonColor: Int,
    val scrollButtonRippleColor: Int,
    val scrollButtonBadgeColor: Int?,
    val scrollButtonElevation: Float,
    val scrollButtonIcon: Drawable?,
    val scrollButtonBadgeTextStyle: TextStyle2,
    val scrollButtonBadgeIcon: Drawable?,
    val scrollButtonBadgeGravity: Int,
    val scrollButtonBadgeElevation: Float,
    val scrollButtonInternalMargin: Int,
)
