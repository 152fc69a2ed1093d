package unnamed

/** A state the lesson's player reports (PlaybackError, DefaultSentinel). */
abstract class VideoPlaybackState
