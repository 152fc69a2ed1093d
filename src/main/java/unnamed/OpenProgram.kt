package unnamed

/**
 * Opens the program with this id, on the given tab when one is given.
 */
data class OpenProgram(
    val programId: Int,
    val tab: ProgramTab? = null,
    val addToCalendar: Boolean = false,
    val autoPlay: Boolean = false,
) : DeeplinkAction()
