package unnamed

/** The log-in field an edit belongs to. */
enum class Form {
    EMAIL,
    PASSWORD
}
