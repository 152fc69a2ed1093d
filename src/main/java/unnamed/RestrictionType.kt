package unnamed

/** Which restriction notice UserRestrictionScreen shows. */
enum class RestrictionType {
    L1_USER,
    BANNED_USER
}
