package unnamed

/** The result of enrollUser: the quest the user is now enrolled in. */
data class EnrollmentResponse(val quest: Quest?) {
    data class Quest(val id: String?)
}
