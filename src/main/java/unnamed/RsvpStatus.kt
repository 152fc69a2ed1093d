package unnamed

/**
 * The user's answer to a live call invitation, with JOIN_CALL once the call can be joined.
 */
enum class RsvpStatus {
    PENDING,
    GOING,
    NOT_GOING,
    JOIN_CALL,
}
