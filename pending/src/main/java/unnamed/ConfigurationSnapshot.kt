/*
 * Reads each provider value once, when the snapshot is built, and stores it under a show name;
 * showLinks comes from a method call rather than a property, and the caller supplies enabled.
 */
package unnamed

/**
 * Collects only flag values.
 */
internal class ConfigurationSnapshot(configurations: ConfigurationsProvider, val enabled: Boolean) {
    val showWelcome = configurations.ibgLog2
    val showReplies = configurations.ibgLogConsisting
    val showTypingIndicators = configurations.networkLog
    val showReadReceipts = configurations.isNetworkLogLimited
    val showAttachments = configurations.userSteps
    val showReactions = configurations.userStepsConfiguration
    val showMentions = configurations.isIbgVideoRecordingCompleted
    val showLinks = configurations.isReproScreenshotsAvailable2()
    val showThreads = configurations.isThreadsEnabled
}
