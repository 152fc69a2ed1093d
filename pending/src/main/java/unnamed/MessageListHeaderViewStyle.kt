/*
 * Bundles the look of a message list header: the background, a title style, one text style per
 * connection state (online, offline, searching), back button and badge options, the searching
 * progress bar and an optional separator.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

data class MessageListHeaderViewStyle(

    val background: Int,

    val titleTextStyle: dqj,

    val offlineTextStyle: dqj,

    val searchingForNetworkTextStyle: dqj,

    val onlineTextStyle: dqj,

    val showUserAvatar: Boolean,

    val backButtonIcon: Drawable,

    val showBackButton: Boolean,

    val showBackButtonBadge: Boolean,

    val backButtonBadgeBackgroundColor: Int,


    val showSearchingForNetworkProgressBar: Boolean,

    val searchingForNetworkProgressBarTint: ColorStateList,

    val separatorBackgroundDrawable: Drawable?,
)
