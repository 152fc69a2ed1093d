/*
 * Typing indicator style: animation layout resource id plus the users' text style.
 */
package unnamed

import androidx.annotation.LayoutRes

data class TypingIndicatorViewStyle(
    @LayoutRes public val typingIndicatorAnimationView: Int,
    public val typingIndicatorUsersTextStyle: TextStyle,
)
