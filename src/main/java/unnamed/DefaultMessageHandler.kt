package unnamed

/**
 * The JavaScript interface the meditation video player hands to its message handler: the video
 * screen answers no calls from the player's web UI.
 */
class DefaultMessageHandler
