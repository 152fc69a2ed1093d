package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the popup that [showActionPopup] opens: icon, label and what selecting it does.
 */
data class MenuActionItem(
    @DrawableRes val iconRes: Int,
    @StringRes val text: Int,
    val onSelected: ActionListener
)
