package unnamed

data class UnlockedStaticImage3(
    val `__typename`: String,
    val `staticImageFields`: ResponseFields
) {
    /**
     * The text prints UnlockedStaticImage, without the 3 suffix.
     */
    override fun toString(): String {
        return "UnlockedStaticImage(__typename=$__typename, staticImageFields=$staticImageFields)"
    }
}
