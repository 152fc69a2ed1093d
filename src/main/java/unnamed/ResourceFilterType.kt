package unnamed

/** Which media of a category are asked for: all of them, or the audio ones only. */
enum class ResourceFilterType {
    ALL,
    AUDIO
}
