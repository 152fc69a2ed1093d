package unnamed

typealias EventFailureReason = EventFormError
