package unnamed

/** One event of the log-in screen for its activity to carry out. */
data class LoginViewModelEvent(val uiEvent: AuthIdentifier?)
