package unnamed

data class Author7(
    val name: String
) {
    /**
     * Overrides the data-class default so the text reads Author rather than Author7.
     */
    override fun toString(): String = "Author(name=$name)"
}
