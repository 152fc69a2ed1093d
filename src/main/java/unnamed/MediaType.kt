package unnamed

/**
 * Which media a meditation list asks for: all of them, audio only, or video only.
 */
enum class MediaType {
    ALL,
    AUDIO,
    VIDEO,
}
