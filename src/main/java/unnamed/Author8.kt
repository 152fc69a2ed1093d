package unnamed

/**
 * An author, identified by name.
 * @param name The author's name
 */
data class Author8(
    val name: String
) {
    /**
     * Prints the class as Author rather than Author8, e.g. Author(name=x).
     */
    override fun toString(): String = "Author(name=$name)"
}
