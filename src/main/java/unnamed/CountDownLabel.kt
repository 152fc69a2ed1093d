package unnamed

/**
 * The start label of a live class card: starting soon, today, tomorrow, or none.
 */
enum class CountDownLabel {
    SOON,
    TODAY,
    TOMORROW,
    EMPTY
}
