package unnamed

/** Where a user left a purchase screen. */
enum class DropOff {
    SCREEN,
}
