package unnamed

data class MeditationFragmentAuthor(
    val name: String
) {
    /**
     * Overrides the data-class default so the text reads Author rather than MeditationFragmentAuthor.
     */
    override fun toString(): String = "Author(name=$name)"
}
