package unnamed

/** Where the user left a purchase flow, as the exit event reports it. */
enum class DropOff(val value: String) {
    SCREEN("screen"),
}
