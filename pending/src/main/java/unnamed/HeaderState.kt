/*
 * Holds the header's titles, subtitles, typing users and online state; isThread selects between
 * the normal-mode and thread-mode texts.
 */
package unnamed

data class HeaderState(
    val isThread: Boolean,
    val isTitleEnabled: Boolean,
    val normalModeTitle: String,
    val threadModeTitle: String,
    val isSubtitleEnabled: Boolean = true,
    val normalModeSubtitle: String,
    val threadModeSubtitle: String,
    val typingUsers: List<String>,
    val onlineState: OnlineState
)
