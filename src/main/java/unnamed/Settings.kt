/*
 * Plain settings values: six on/off flags, two optional URLs and a learning-assistant flag that
 * may be null.
 */
package unnamed

data class Settings(
    val selfPaced: Boolean,
    val comingSoon: Boolean,
    val storyblok: Boolean,
    val disableLeaveQuest: Boolean,
    val cxnCommunity: Boolean,
    val enableReleaseChange: Boolean,
    val homeSalesPageUrl: String?,
    val shareImageUrl: String?,
    val eveLearningAssistantEnabled: Boolean?,
)
