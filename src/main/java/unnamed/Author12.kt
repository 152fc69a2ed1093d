package unnamed

data class Author12 (
    /** The author's name. */
    val name: String,
) {
    /**
     * Prints the label Author rather than the class name Author12.
     */
    override fun toString(): String = "Author(name=$name)"
}
